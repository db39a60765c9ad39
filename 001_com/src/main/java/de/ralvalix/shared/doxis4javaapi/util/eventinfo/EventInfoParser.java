/*
 * Turns the raw additional-information string of a named event into a typed result, after checking
 * that neither argument is null or empty. Three methods build a format-specific holder class when
 * the event name is in that class's own SUPPORTED_EVENTS set. Five getters return the second part
 * of a two-part semicolon string, each for one single event name. All of them return null when the
 * event does not match, and format errors surface as Doxis4JavaApiUtilException with
 * EVENT_INFO_WRONG_FORMAT.
 */
package de.ralvalix.shared.doxis4javaapi.util.eventinfo;

import de.ralvalix.shared.doxis4javaapi.util.Doxis4JavaApiUtilException;
import de.ralvalix.shared.doxis4javaapi.util.ErrorCodes;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Provides Service for parsing the EventInformation for well defined events.
 */
@Deprecated
public class EventInfoParser
{
  /**
   * Filled by reflection with the value of every public field of SupportedEventTypes; interface
   * constants are public static, so field.get(null) reads them without an instance, and a constant
   * added there joins this set automatically.
   */
  public static final Set<String> SUPPORTED_EVENTS;
  static
  {
    Set<String> events = new HashSet<>();
    Field[] fields = SupportedEventTypes.class.getFields();
    for (Field field : fields)
    {
      try
      {
        String eventName = (String)field.get(null);
        events.add(eventName);
      }
      catch (IllegalAccessException e)
      {
        // ignored
      }
    }
    SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
  }

  @Deprecated
  public boolean hasAdditionalInfo(String eventName)
  {
    // True for any name declared in SupportedEventTypes, which covers both the events handled by
    // the holder classes and those read by parse.
    return SUPPORTED_EVENTS.contains(eventName);
  }

  @Deprecated
  public RelationshipAdditionalInformation getRelationshipAdditionalInfo(String eventName, String additionalInformation) throws Doxis4JavaApiUtilException
  {
    // Runs before the event-name test, so an empty string throws NULL_PARAM_NOT_SUPPORTED even for
    // an event this method would otherwise ignore.
    checkNull(eventName, additionalInformation);
    if (RelationshipAdditionalInformation.SUPPORTED_EVENTS.contains(eventName))
    {
      try
      {
        return new RelationshipAdditionalInformation(additionalInformation);
      }
      catch (IllegalArgumentException iae)
      {
        // NumberFormatException is an IllegalArgumentException, so a non-numeric instance date is
        // reported here as a wrong format too, as is a leading token other than "A".
        throw new Doxis4JavaApiUtilException(ErrorCodes.EVENT_INFO_WRONG_FORMAT, " ");
      }
    }
    return null;
  }

  @Deprecated
  public UpdateAttributesAdditionalInformation getUpdateAttributesAdditionalInfo(String eventName, String additionalInformation) throws Doxis4JavaApiUtilException
  {
    checkNull(eventName, additionalInformation);
    if (UpdateAttributesAdditionalInformation.SUPPORTED_EVENTS.contains(eventName))
    {
      try
      {
        return new UpdateAttributesAdditionalInformation(additionalInformation);
      }
      catch (IllegalArgumentException iae)
      {
        // A non-numeric attribute count in the second position also ends up here, since its
        // NumberFormatException is caught.
        throw new Doxis4JavaApiUtilException(ErrorCodes.EVENT_INFO_WRONG_FORMAT, " ");
      }
    }
    return null;
  }

  @Deprecated
  public DeletionAdditionalInformation getDeletionAdditionalInfo(String eventName, String additionalInformation) throws Doxis4JavaApiUtilException
  {
    checkNull(eventName, additionalInformation);
    if (DeletionAdditionalInformation.SUPPORTED_EVENTS.contains(eventName))
    {
      {
        try
        {
          return new DeletionAdditionalInformation(additionalInformation);
        }
        catch (IllegalArgumentException iae)
        {
          throw new Doxis4JavaApiUtilException(ErrorCodes.EVENT_INFO_WRONG_FORMAT, " ");
        }
      }
    }
    // Null means the event is not a deletion event, not that the information was empty.
    return null;
  }

  @Deprecated
  public String getContentObjectId(String eventName, String additionalInformation) throws Doxis4JavaApiUtilException
  {
    return parse(eventName, additionalInformation, SupportedEventTypes.CREATE_CONTENT_OBJECT_EVENT_NAME);
  }

  @Deprecated
  public String getLifeCycleState(String eventName, String additionalInformation) throws Doxis4JavaApiUtilException
  {
    return parse(eventName, additionalInformation, SupportedEventTypes.CHANGE_LIFE_CYCLE_STATE_EVENT_NAME);
  }

  @Deprecated
  public String getInformationObjectType(String eventName, String additionalInformation) throws Doxis4JavaApiUtilException
  {
    return parse(eventName, additionalInformation, SupportedEventTypes.CHANGE_INFORMATION_OBJECT_TYPE_EVENT_NAME);
  }

  @Deprecated
  public String getOwnerId(String eventName, String additionalInformation) throws Doxis4JavaApiUtilException
  {
    return parse(eventName, additionalInformation, SupportedEventTypes.CHANGE_OWNER_OF_INF_OBJ_EVENT_NAME);
  }

  @Deprecated
  public String getClassificationScheme(String eventName, String additionalInformation) throws Doxis4JavaApiUtilException
  {
    return parse(eventName, additionalInformation, SupportedEventTypes.CHANGE_ENTITY_CLASSIFICATION_SCHEME_EVENT_NAME);
  }

  /**
   * Shared body of the five single-value getters: for eventName "changeLifeCycleState" and
   * information "X;Released" it returns "Released".
   */
  private String parse(String eventName, String additionalInformation, String expectedEventName)
      throws Doxis4JavaApiUtilException
  {
    checkNull(eventName, additionalInformation);
    if (eventName.equals(expectedEventName))
    {
      String[] splittedInfo = additionalInformation.split(";");
      // Split drops trailing empty parts, so "X;" yields one element and "X;a;b" yields three;
      // both are rejected, as is any text without a semicolon.
      if (splittedInfo.length != 2)
      {
        throw new Doxis4JavaApiUtilException(ErrorCodes.EVENT_INFO_WRONG_FORMAT,
            "String with format  '<EventFormat>;<AddInfo>' expected");
      }
      return splittedInfo[1];
    }
    return null;
  }

  private void checkNull(String eventName, String additionalInformation) throws Doxis4JavaApiUtilException
  {
    // StringUtils.isEmpty is true for null and for the empty string, but a blank string such as "
    // " passes.
    if (StringUtils.isEmpty(eventName) || StringUtils.isEmpty(additionalInformation))
    {
      throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
    }
  }
}
