/*
 * Runs an external command given as program plus arguments and logs its combined output line by
 * line. A nonzero exit code, or a failure to start or wait, becomes a Doxis4JavaApiUtilException.
 * A separate thread reads the output while the calling thread waits for the process to end.
 */
package com.sytavia.blueline.util.impl;

import com.sytavia.blueline.util.Doxis4JavaApiUtilException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ShellScriptExecutor {
	
	private static final Log log = LogFactory.getLog(ShellScriptExecutor.class);
	
	public ShellScriptExecutor() {
	}
	
	public void executeShellScript(List<String> arguments) throws Doxis4JavaApiUtilException {
		try {
			// An empty list returns without starting a process.
			if (arguments.isEmpty()) {
				log.info("No script will be executed, cause no arguments were specified.");
				return;
			}
			log.info("Executing script with arguments: " + arguments);
			ProcessBuilder pb = new ProcessBuilder(arguments);
			// Merging the error stream into standard output lets the single reader thread drain
			// both.
			pb.redirectErrorStream(true);
			Process p = pb.start();
			// Draining the output concurrently keeps the process from blocking on a full pipe
			// while waitFor runs.
			new Thread(new Runnable() {

				@Override
				public void run() {
					InputStreamReader isr = new InputStreamReader(p.getInputStream());
					try (BufferedReader br = new BufferedReader(isr);) {
						String line;
						while ((line = br.readLine()) != null) {
							log.info("script output: " + line);
						}
					} catch (final IOException e) {
						log.warn(e, e);
					}
				}
			}, "ShellScriptExecutorStreamReader").start();
	        // Waits only for the process, not for the reader thread, so final output lines may be
	        // logged after this returns.
	        int exitValue = p.waitFor();
	        // For example, an exit code of 2 throws an exception whose message names 2.
	        if (exitValue != 0) {
	            throw new Doxis4JavaApiUtilException("Script return value was: " + exitValue + ". See log output for further information");
	        }
	        log.info("Finished script execution [" + arguments + "]");
			if (log.isDebugEnabled()) {
				log.debug("script return value is: " + exitValue);
			}
		} catch (InterruptedException | IOException e) {
			log.warn("Could not execute shell command.", e);
			throw new Doxis4JavaApiUtilException("Could not execute shell command.", e);
		}
	}

}
