package vrts.common.utilities;

import java.text.SimpleDateFormat;

import vrts.shared.utilities.ResourceTranslator;

/**
*	Adjusting date format that formats and parses dates using the
*	date/time formatter.
*/
public class AdjustingDateTimeFormat
    extends AbstractAdjustingDateFormat
{
/**
	Construct date format without time zone listener
*/
public AdjustingDateTimeFormat()
{
	super();
}
/**
	Construct date format with a time zone change listener
*/
public AdjustingDateTimeFormat( TimeZoneListener tzListener )
{
    super( tzListener );
}

/**
*	Return a newly constructed formatter appropriate for this class
*/
protected  SimpleDateFormat getNewFormatter()
{
	return ResourceTranslator.getDateTimeFormatter();
}
}
