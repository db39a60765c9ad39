package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISystem;

/**
 * Die Klasse wird zur Implementierung einen Login-Listeners benutzt. Sie kann
 * dazu benutzt werden, bestimmte Dinge zu tun, wenn sich ein neuer User in das
 * System einloggt;<br>
 * <br>
 * Bei der Anmeldung eines neuen Users wird die Methode <i>preAction</i>
 * aufgerufen. Dort beginnt der Vorgang, der entweder erfolgreich ist und mit
 * einem gültigen ISession-Objekt endet oder abgebrochen wird.<br>
 * Eine Möglichkeit besteht vor dem Anmeldevorgang, das Passwort zu ändern.<br>
 * Nach einer erfolgreichen Anmeldung wird die Methode <i>postAction</i>
 * aufgerufen.<br>
 * Eine Anmeldeüberprüfung kann, analog zum Conserve Directory Login-Prozess,
 * mit der folgenden Routine realisiert werden:<br>
 * <br>
 * <code>try<br>
 * {<br>
 * .........<br>
 * ses = ds.loginUser(guid);<br>
 * }<br>
 * catch(Exception exc)<br>
 * {<br>
 * ...<br>
 * }<br></code><br>
 * 
 */
public interface ILoginListener {
	/**
	 * Die <i>init</i>-Methode wird zu Beginn des Aufrufs einmalig aufgerufen.
	 * 
	 * @param propertyPath
	 * @throws OpenApiException
	 */
	public abstract void init(String propertyPath) throws OpenApiException;

	/**
	 * Die Methode wird vor der Anmeldung eines Benutzers ausgeführt. Es können
	 * damit also Prüfungen vorgenommen werden oder andere Vorgänge, die mit
	 * Anmeldevorgang in Zusammenhang stehen, aber nicht direkt antun haben.<br>
	 * 
	 * @param ds
	 *            Instanz des Systems (IDocumentServer)
	 * @param sys
	 *            Instanz eines neuen Users (ISystem)
	 * @param password
	 *            Passwort
	 * @throws OpenApiException
	 */
	public abstract void preAction(IDocumentServer ds, ISystem sys,
			String password) throws OpenApiException;

	/**
	 * Die Methode wird nach der Anmeldung eines Benutzers ausgeführt.<br>
	 * 
	 * @param ds
	 *            Instanz des Systems (IDocumentServer)
	 * @param name
	 *            Name des neuen Users
	 * @param ses
	 *            Instanz einer neuen Session (ISession)
	 * @param exc
	 *            Exception Objekt, falls die Anmeldung schief gelaufen
	 *            ist.
	 * @throws OpenApiException
	 */
	public abstract void postAction(IDocumentServer ds, String name,
			ISession ses, Exception exc) throws OpenApiException;
}
