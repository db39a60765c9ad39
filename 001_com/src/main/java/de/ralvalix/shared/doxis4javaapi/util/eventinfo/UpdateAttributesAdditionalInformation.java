/*
 * Parses attribute-update information of the form "A;count;id1;id2..." into a count and a sorted
 * set of attribute definition ids. Parsing happens once in the constructor; null or empty input
 * leaves the count at 0 and the id set null.
 */
package de.ralvalix.shared.doxis4javaapi.util.eventinfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;

/**
 * Handles the String event information for:
 * <ul>
 * <li>updateInfObjExternalAttributes</li>
 * <li>changeEntityRetentionParam</li>
 * </ul>
 */
@Deprecated
public class UpdateAttributesAdditionalInformation
{
  public UpdateAttributesAdditionalInformation(String eventAdditionalInformation)
  {
    fromString(eventAdditionalInformation);
  }

  private static final String SEPARATOR = ";";
  private static final String FORMAT_A = "A";
  private int numberOfUpdatedAttributeDefinitions;
  private Set<String> idsOfUpdatedAttributeDefinitions;

  public static Set<String> SUPPORTED_EVENTS;

  static
  {
    Set<String> events = new HashSet<>();
    events.add("updateInfObjExternalAttributes");
    events.add("changeEntityRetentionParam");
    SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
  }

  private void fromString(String infoAsString)
  {
    if (StringUtils.isEmpty(infoAsString))
    {
      return;
    }

    String[] infoAsArray = infoAsString.split(SEPARATOR);

    if (infoAsArray.length > 0)
    {
      // Also rejects a lone "A", since the count part is required.
      if (!FORMAT_A.equals(infoAsArray[0]) || infoAsArray.length < 2)
      {
        throw new IllegalArgumentException("Unsupported format encountered! Could not parseInfo the event information.");
      }
      // read count of updated attributes
      numberOfUpdatedAttributeDefinitions = Integer.valueOf(infoAsArray[1]);

      // read the ids of the updated attributes
      idsOfUpdatedAttributeDefinitions = new TreeSet<>();
      // Ids start at the third part and go into a TreeSet, so "A;3;b;a;b" gives count 3 but ids
      // {a, b}: duplicates collapse, and the count is not checked against the ids.
      for (int i = 2; i < infoAsArray.length; i++)
      {
        idsOfUpdatedAttributeDefinitions.add(infoAsArray[i]);
      }
    }
  }

  public int getNumberOfUpdatedAttributeDefinitions()
  {
    return numberOfUpdatedAttributeDefinitions;
  }

  public Set<String> getIdsOfUpdatedAttributeDefinitions()
  {
    return idsOfUpdatedAttributeDefinitions;
  }
}
