/*
 * Parses deletion event information of the form "A^displayName^displayType" into two optional
 * strings, which the getters return; all parsing happens once in the constructor, and no other
 * method writes the fields.
 */
package de.ralvalix.shared.doxis4javaapi.util.eventinfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Handles the String event information for:
 * deleteDocument and deleteCompoundEntity
 */
@Deprecated
public class DeletionAdditionalInformation
{
  public DeletionAdditionalInformation(String eventAdditionalInformation)
  {
    fromString(eventAdditionalInformation);
  }
  
  private String displayName;
  private String displayType;

  private static final String SEPARATOR = "^";
  private static final String FORMAT_A = "A";

  /**
   * The event names this format belongs to; EventInfoParser checks this set before it constructs
   * an instance.
   */
  public static final Set<String> SUPPORTED_EVENTS;
  static
  {
    Set<String> events = new HashSet<>();
    events.add("deleteDocument");
    events.add("deleteCompoundEntity");
    SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
  }
  
  /**
   * returns the display name
   */
  public String getDisplayName()
  {
    return this.displayName;
  }
  
  public String getDisplayType()
  {
    return this.displayType;
  }
  private void fromString(String infoAsString)
  {
    if (null == infoAsString)
    {
      return;
    }
    // The caret is escaped because split takes a regex, and split drops trailing empty parts, so
    // "A^Report^PDF" gives name "Report" and type "PDF" while "A^Report" leaves the type null.
    String[] infoAsArray = infoAsString.split("\\^");
    if (infoAsArray.length > 0 )
    {
      // An empty input string splits to one empty element, so it fails here just like any leading
      // token other than "A".
      if (!FORMAT_A.equals(infoAsArray[0]))
      {
        throw new IllegalArgumentException("Unsupported format encountered! Could not parseInfo the event information.");
      }

      int index = 1;
      if (infoAsArray.length > index && null != infoAsArray[index])
      {
        this.displayName = infoAsArray[index];
        index++;
        if (infoAsArray.length > index && null != infoAsArray[index])
        {
          this.displayType = infoAsArray[index];
        }
      }
    }
  }
}
