package vrts.shared.utilities;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import vrts.shared.NbjConfig;

/**
 * This utility class provides access methods for localizable resources.
 * The main access is a resource bundle with a possibly NULL defaultValue string.
 * The defaultValue string will be returned if the the bundle cannot be opened
 * or if it doesn't contain the desired key.
 */
public class ResourceTranslator {

    //	####	PRIVATE CONSTANTS		-----------------------------------------
    private static final String DEFAULT_BUNDLE_NAME = "i18n";

    private static final String DEFAULT_BUNDLE_PACKAGE_NAME = "vrts.nbvsm_l10n";
    private static String DEFAULT_FULL_BUNDLE_NAME = null;
    private static String versionDir_ = "";

    //	####	PRIVATE CLASS VARIABLES	--------------------------------------
    private static int DEBUG_LEVEL = 268435456;    

    private static Locale defaultLocale = Locale.getDefault();
    private static boolean isLocaleLanguageEn =
      defaultLocale.getLanguage().equals(Locale.ENGLISH.getLanguage());

    /**
     * Cache of bundles loaded for the default locale, keyed by bundle name.
     * A bundle that could not be loaded is stored as a plain Object so the
     * lookup is not repeated.
     **/
    private static Hashtable defaultLocaleBundles = new Hashtable();

    private static String CONCAT_DATE_TIME_FORMAT = null;
    public static String FIRST_TIME_SEPARATOR = null;
    private static String SECOND_TIME_SEPARATOR = null;
    private static String THIRD_TIME_SEPARATOR = null;
    private static String TIME_RAW_FORMAT = null;
    private static String MIN_SEC_RAW_FORMAT = null;
    public static String TIME_FORMAT = null;
    private static String TIME_RAW_FORMAT_HH_MM = null;
    private static String DATE_FORMAT = null;
    private static String DATE_TIME_FORMAT = null;
    private static String zeroSeconds = "";
    private static String zeroMinutes = "";

    private static boolean defaultBundleExists;
    private static int firstDayIndex = defaultBundleExists ? Calendar.getInstance().getFirstDayOfWeek() : Calendar.SUNDAY;

    //	####	CLASS INITIALIZER	------------------------------------------
    private static void init() {
      // Set up the translated time format
      String[] parameters = { FIRST_TIME_SEPARATOR, SECOND_TIME_SEPARATOR, THIRD_TIME_SEPARATOR };
      StringBuffer messageBuffer = new StringBuffer();
      MessageFormat fmt = new MessageFormat(TIME_RAW_FORMAT);
      fmt.format(parameters, messageBuffer, null);
      TIME_FORMAT = messageBuffer.toString();

      if (Debug.doDebug(DEBUG_LEVEL)) debugPrintln(DEBUG_LEVEL, "static initializer: TIME_FORMAT = " + TIME_FORMAT);

      parameters = new String[] {DATE_FORMAT, TIME_FORMAT};

      DATE_TIME_FORMAT = concatDateTimeFmt(parameters);
      if (Debug.doDebug(DEBUG_LEVEL)) debugPrintln(DEBUG_LEVEL, "static initializer: DATE_TIME_FORMAT = " + DATE_TIME_FORMAT);

      // Localized representation of zero minutes and zero seconds
      SimpleDateFormat f = getTimeFormatter();
      f.applyPattern("mm");
      zeroMinutes = f.format(new Long(0));
      f.applyPattern("ss");
      zeroSeconds = f.format(new Long(0));

      if (Debug.doDebug(DEBUG_LEVEL)) debugPrintln(DEBUG_LEVEL, "static initializer: zeroSeconds = " + zeroSeconds + ", zeroMinutes = " + zeroMinutes);

      substituteStrings = new String[] {FIRST_TIME_SEPARATOR, zeroMinutes, SECOND_TIME_SEPARATOR, zeroSeconds, THIRD_TIME_SEPARATOR};
    }

    private static String concatDateTimeFmt(String[] parameters) {
      return SharedUtil.format(CONCAT_DATE_TIME_FORMAT, parameters);
    }

    private ResourceTranslator() {} // We don't want any instances of this...

    //	####	PRIVATE CLASS METHODS	--------------------------------------
    private static ResourceBundle getDefaultLocaleBundle(String bundleName) {
      ResourceBundle bundle = null;

      if (bundleName != null) {
        Object temp = defaultLocaleBundles.get(bundleName);

        if (temp instanceof ResourceBundle)
          bundle = (ResourceBundle)temp;

          if (temp == null) {
            if (Debug.doDebug(DEBUG_LEVEL)) debugPrintln(DEBUG_LEVEL, "bundle " + bundleName + " not found in default cache");

            bundle = getBundle(bundleName,defaultLocale);
            temp = bundle;

            if (temp == null) {
              temp = new Object();
            }

            defaultLocaleBundles.put(bundleName,temp);
            if (Debug.doDebug(DEBUG_LEVEL)) debugPrintln(DEBUG_LEVEL, "added " + bundleName + " to default cache: " + temp);
          }
      }

      return(bundle);
    }

    private static ResourceBundle getBundle(String bundleName, Locale locale) {
      ResourceBundle bundle = null;

      try {
        bundle = ResourceBundle.getBundle(bundleName, locale);
        if (Debug.doDebug(DEBUG_LEVEL)) debugPrintln(DEBUG_LEVEL, "returning new bundle " + bundleName + " for Locale: " + locale.getDisplayCountry() + ", " + locale.getDisplayLanguage());

      } catch (Exception e) {
        if (Debug.doDebug(DEBUG_LEVEL)) debugPrintln(DEBUG_LEVEL, "Exception loading resource bundle: " + e);
        // If the bundle can't be loaded then we return null bundle
      }
      return(bundle);
    }

    //	####	CLASS PUBLIC METHODS	----------------------------------------
    public static void setL10nVersionDirectory(String version) {
      ResourceTranslator.versionDir_ = version;

      if (versionDir_.length() != 0) {
        DEFAULT_FULL_BUNDLE_NAME = new StringBuilder()
                  .append(DEFAULT_BUNDLE_PACKAGE_NAME)
                  .append(".")
                  .append(versionDir_)
                  .append(".")
                  .append(DEFAULT_BUNDLE_NAME).toString();
      } else {
        DEFAULT_FULL_BUNDLE_NAME = DEFAULT_BUNDLE_PACKAGE_NAME + "." + DEFAULT_BUNDLE_NAME;
      }

      if (Debug.doDebug(DEBUG_LEVEL)) debugPrintln(DEBUG_LEVEL, "DEFAULT_FULL_BUNDLE_NAME=" + DEFAULT_FULL_BUNDLE_NAME);

      CONCAT_DATE_TIME_FORMAT = ResourceTranslator.translateDefaultBundle("JcMutiDatTim", "{0} {1}");
      FIRST_TIME_SEPARATOR    = ResourceTranslator.translateDefaultBundle("JcMutiTmSep0", ":");
      SECOND_TIME_SEPARATOR   = ResourceTranslator.translateDefaultBundle("JcMutiTmSep1", ":");
      THIRD_TIME_SEPARATOR    = ResourceTranslator.translateDefaultBundle("JcMutiTmSep2", "");
      TIME_RAW_FORMAT         = ResourceTranslator.translateDefaultBundle("JcMutiTimFmt", "HH''{0}''mm''{1}''ss{2}");
      MIN_SEC_RAW_FORMAT      = ResourceTranslator.translateDefaultBundle("JcMutiMinSec", "mm''{0}''ss{1}");
      DATE_FORMAT             = ResourceTranslator.translateDefaultBundle("JcMutiDatFmt", "MM/dd/yyyy");
      TIME_RAW_FORMAT_HH_MM   = ResourceTranslator.translateDefaultBundle("JcMutiTimFmm", "MM/dd/yyyy HH:mm");
    
      defaultBundleExists = ResourceTranslator.getDefaultLocaleBundle(DEFAULT_FULL_BUNDLE_NAME) != null;
      firstDayIndex = defaultBundleExists ? Calendar.getInstance().getFirstDayOfWeek() : Calendar.SUNDAY;
      init();
    }

    /**
     * This method sets the default locale in for this session only.
     * If this function isn't called, ResourceTranslator will use
     * default locale which was set by the JVM at startup.
     **/
	public static void setDefaultLocale(Locale defaultLocale) {
		ResourceTranslator.defaultLocale = defaultLocale;
		defaultLocaleBundles.clear();
		}
	
    /**
     * Useful for debugging.
     **/
	public static void listDefaultLocaleBundlesToDebug() {
		debugPrintln(defaultLocaleBundles.toString());
	}

	/**
	 * Translates the given key using the default bundle for the given locale,
	 * returning defaultValue if the key is not in the bundle or the bundle
	 * does not exist.
	 **/
	public static String translateDefaultBundle(String key, String defaultValue, Locale locale) {
		return translate(key, defaultValue, DEFAULT_FULL_BUNDLE_NAME, locale);
    }

	/**
	 * Translates the given key using the bundle named in bundleName, and the given
	 * defaultValue if the given key is not in the bundle or the bundle does not exist.
	 * A bundleName ending with "." gets the default bundle name appended.
	 * A null locale uses the cached bundle of the default locale.
	 **/
	private static String translate(String key, String defaultValue, String bundleName, Locale locale) {
		if (Debug.doDebug(DEBUG_LEVEL)) debugPrintln(DEBUG_LEVEL, "ResourceTranslator.translate(key, defaultValue, bundleName): " + key + ", " + defaultValue + ", " + bundleName);

		if (bundleName != null && bundleName.endsWith(".")) {
			bundleName = bundleName + DEFAULT_BUNDLE_NAME;
			if (Debug.doDebug(DEBUG_LEVEL)) debugPrintln(DEBUG_LEVEL, "new bundleName: " + bundleName);
		}

		ResourceBundle bundle;
		if (locale != null)
			bundle = getBundle(bundleName, locale);
		else
			bundle = getDefaultLocaleBundle(bundleName);

		if (bundle != null) {
			try {
				defaultValue = bundle.getString(key);
				if (Debug.doDebug(DEBUG_LEVEL)) debugPrintln(DEBUG_LEVEL, "resource bundle key found, value = " + defaultValue);
			} catch (Exception e) {
				// key not found: keep the default value
			}
		}
		return defaultValue;
    }
	
	/**
	 * Translates the given key using the bundle named in bundleName for the
	 * default locale, and the given defaultValue if the given key is not in
	 * the bundle or the bundle does not exist.
	 **/
	private static String translate(String key, String defaultValue, String bundleName) {
		return translate(key, defaultValue, bundleName, (Locale) null);
    }

	public static String translateDefaultBundle(String key, String defaultValue) {
		return translate(key, defaultValue, DEFAULT_FULL_BUNDLE_NAME);
    }

	/**
	 * This is the same as the version above, except cover method called with a
	 * bundle named
	 *
	 **/
	public static String translateBundle(String key, String defaultValue, String bundleName) {
		return translate(key, defaultValue, bundleName);
    }

	/**
	 * Translates the given key using the bundle named in bundleName, falling back
	 * to defaultFormat, and formats the result with the given arguments.
	 **/
	private static String translate(String key, String defaultFormat, String[] arguments, String bundleName, Locale locale) {
		StringBuffer messageBuffer = new StringBuffer();
		MessageFormat fmt = new MessageFormat(translate(key, defaultFormat, bundleName, locale));
		fmt.format(arguments, messageBuffer, null);
		return messageBuffer.toString();
    }
	private static String translate(String key, String defaultFormat, String[] arguments, String bundleName) {
		return translate(key, defaultFormat, arguments, bundleName, (Locale) null);
    }

    public static String translateDefaultBundle(String key, String defaultFormat, String[] arguments) {
		return translate(key, defaultFormat, arguments, DEFAULT_FULL_BUNDLE_NAME);
    }

	/**
	 * Translates the given single argument
	 **/
	private static String translate(String key, String defaultFormat, String argument, String bundleName, Locale locale) {
		String[] arguments = new String[1];
		arguments[0] = argument;
		return translate(key, defaultFormat, arguments, bundleName, locale);
    }
	private static String translate(String key, String defaultFormat, String argument, String bundleName) {
		return translate(key, defaultFormat, argument, bundleName, (Locale) null);
    }

    public static String translateDefaultBundle(String key, String defaultFormat, String argument) {
		return translate(key, defaultFormat, argument, DEFAULT_FULL_BUNDLE_NAME);
    }

    // -- Date Time Formatting Methods --------------------------------------

    public static String formatTime(long secondsPastMidnight) throws ClassCastException {
      long milliseconds = secondsPastMidnight * 1000;

      SimpleDateFormat timeFormatter = getTimeFormatter();

      return timeFormatter.format(new Long(milliseconds));
    }

    public static String formatTime(Date time) throws ClassCastException {

      SimpleDateFormat timeFormatter = getTimeFormatter(TimeZone.getDefault());

      return timeFormatter.format(time);
    }

    public static Calendar parseTime(String timeString) throws ParseException, ClassCastException {

      SimpleDateFormat timeFormatter = getTimeFormatter();
      return parseDateTime(timeFormatter, timeString, TimeZone.getTimeZone("GMT"));
    }

    public static Calendar parseTime(String timeString, boolean smart) throws ParseException, ClassCastException {
      Calendar calendar = null;
      int countdown = substituteStrings.length;
      String addOn = "";
      ParseException originalException = null;

      while (countdown >= 0) {
        try {
          if (Debug.doDebug(DEBUG_LEVEL)) debugPrintln(DEBUG_LEVEL, "parseTime(String,boolean): trying to parse " + timeString + addOn);

          calendar = parseTime(timeString + addOn);
          break;
        } catch (ParseException e1) {

          if (originalException == null)
            originalException = e1;

          countdown -=1;
          if ((countdown < 0) || !smart)
            throw originalException;
          addOn = substituteStrings[countdown] + addOn;
        } catch (ClassCastException e2) {
          throw e2;
        }
      }
      return calendar;
    }

    private static String[] substituteStrings = {FIRST_TIME_SEPARATOR, zeroMinutes, SECOND_TIME_SEPARATOR, zeroSeconds, THIRD_TIME_SEPARATOR};

    /**
     * The smart parameter, if true, will allow for a time that has valid
     * hour, and optionally fewer minute or second time elements.
     *
     **/
	public static long parseTimeToSeconds(String timeString, boolean smart ) throws ParseException, ClassCastException {
      Calendar calendar = parseTime(timeString, smart);
      long seconds = calendar.get(Calendar.SECOND);

      seconds += calendar.get(Calendar.MINUTE) * 60;
      seconds += calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60;

      return seconds;
    }

    // ---------------------------------------------------------------------

    private static SimpleDateFormat getTimeFormatter(TimeZone zone) throws ClassCastException {

      DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);

      SimpleDateFormat timeFormatter = null;
      try {
        timeFormatter = (SimpleDateFormat)dateFormat;
      } catch (ClassCastException e1) {
        String language = translateDefaultBundle("JcMutiTimLan", "en");
        String country = translateDefaultBundle("JcMutiTimCou", "US");
        dateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, new Locale(language, country));
				
        try {
          timeFormatter = (SimpleDateFormat) dateFormat;
        } catch (ClassCastException e2) {
          errorPrintln("formatTime(): error casting to SimpleDateFormat using alternate locale " + language + "_" + country);
          throw e2;
        }
      }
      timeFormatter.setTimeZone(zone);
      timeFormatter.applyPattern(TIME_FORMAT);
      timeFormatter.setLenient(false);

      return timeFormatter;
    }

    private static SimpleDateFormat getTimeFormatter() throws ClassCastException {

      return getTimeFormatter(TimeZone.getTimeZone("GMT"));
    }

    // ---------------------------------------------------------------------

    public static String formatDateTime() throws ClassCastException {

      return formatDateTime(new Date(), TimeZone.getDefault());
    }

    public static String formatDate() throws ClassCastException {

      return formatDate(new Date(), TimeZone.getDefault());
    }
	
    public static String formatDateTime(Date date) throws ClassCastException {
	
      return formatDateTime(date, TimeZone.getDefault());
    }
	
    public static String formatDate(Date date) throws ClassCastException {
	
      return formatDate(date, TimeZone.getDefault());
    }

    public static String formatDateTime(Date date, TimeZone zone) throws ClassCastException {

      SimpleDateFormat dateFormatter = getDateTimeFormatter(zone, false);

      return dateFormatter.format(date);
    }

    public static String formatDate(Date date, TimeZone zone) throws ClassCastException {

      SimpleDateFormat dateFormatter = getDateFormatter(zone);

      return dateFormatter.format(date);
    }
	
    public static Calendar parseDateTime(String dateString, String timeString) throws ParseException, ClassCastException {
      String[] parameters = {dateString, timeString};
      String dateTime = concatDateTimeFmt(parameters);
      return parseDateTime(dateTime);
    }
	
    public static Calendar parseDateTime(String dateTimeString) throws ParseException, ClassCastException {

      return parseDateTime(dateTimeString, TimeZone.getDefault());
    }
	
    public static Calendar parseDate(String dateString) throws ParseException, ClassCastException {

      return parseDate(dateString, TimeZone.getDefault());
    }
	
    public static Calendar parseDateTime(String dateTimeString, TimeZone zone) throws ParseException, ClassCastException {

      SimpleDateFormat dateFormatter = getDateTimeFormatter(zone, false);

      return parseDateTime(dateFormatter, dateTimeString, zone);
    }
	
    public static Calendar parseDate(String dateString, TimeZone zone) throws ParseException, ClassCastException {

      SimpleDateFormat dateFormatter = getDateFormatter(zone);

      return parseDateTime(dateFormatter, dateString, zone);
    }

    private static Calendar parseDateTime(SimpleDateFormat formatter, String dateTimeString, TimeZone zone) throws ParseException {
      Date date = null;

      try {
        date = formatter.parse(dateTimeString);
        formatter.applyPattern("yyyy");
      } catch (Exception e) {
        SimpleDateFormat dateFormatter = getDateFormatter(zone);
        date = dateFormatter.parse(dateTimeString);
      }

      Calendar calendar = Calendar.getInstance();

      calendar.setTimeZone(zone);
	
      calendar.setTime(date);

      return calendar;
    }

    // ---------------------------------------------------------------------

    public static SimpleDateFormat getDefaultTZTimeFormatter() {

      return getTimeFormatter(TimeZone.getDefault());
    }

    public static SimpleDateFormat getDateFormatter() {

      return getDateFormatter(TimeZone.getDefault());
    }

    public static SimpleDateFormat getDateTimeFormatter() {

      return getDateTimeFormatter(TimeZone.getDefault(), false);
    }

    public static SimpleDateFormat getDateTimeFormatter(boolean showseconds) {

      return getDateTimeFormatter(TimeZone.getDefault(), showseconds);
    }

    private static SimpleDateFormat getDateTimeFormatter(TimeZone zone, boolean showseconds) throws ClassCastException {
      String pattern = DATE_TIME_FORMAT;

      return getCommonDateFormatter(zone, pattern, false, showseconds);
    }

    private static SimpleDateFormat getDateFormatter(TimeZone zone) throws ClassCastException {
      String pattern = DATE_FORMAT;
		
      return getCommonDateFormatter(zone, pattern, true, false);
    }

    private static SimpleDateFormat getCommonDateFormatter(TimeZone zone, String pattern, boolean onlyDate, boolean showseconds) throws ClassCastException {
      DateFormat dateFormat = null;
		
      if (onlyDate) {
        dateFormat = DateFormat.getDateInstance();
      } else {
        if(showseconds)
          dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        else
          dateFormat = DateFormat.getDateTimeInstance();
      }
      SimpleDateFormat dateFormatter = null;

      try {
        dateFormatter = (SimpleDateFormat) dateFormat;
      } catch (ClassCastException e1) {
        String language = translateDefaultBundle("JcMutiTimLan", "en");
        String country = translateDefaultBundle("JcMutiTimCou", "US");

        if (showseconds)
          dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, new Locale(language, country));
        else
          dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, new Locale(language, country));

        try {
          dateFormatter = (SimpleDateFormat) dateFormat;
        } catch (ClassCastException e2) {
          errorPrintln("getCommonDateFormatter(): error casting to SimpleDateFormat using alternate locale " + language + "_" + country);
          throw e2;
        }
      }
      dateFormatter.setTimeZone(zone);
      NbjConfig nbjConfig = NbjConfig.getInstance();
      boolean useOsDatetimeFormat = nbjConfig.useOsDatetimeFormat();
	  
      if (!useOsDatetimeFormat && (isLocaleLanguageEn || 	doesDefaultLocaleBundleExist())) {
          if(showseconds)
            dateFormatter.applyPattern(TIME_RAW_FORMAT_HH_MM);
          else
            dateFormatter.applyPattern(pattern);
        
      }
      dateFormatter.setLenient(false);

      return dateFormatter;
    }


    /**
     * This function will return for the caller if the shipped bundles exists
     * on the user's system.
     *
     **/
	public static boolean doesDefaultLocaleBundleExist() {
		return defaultBundleExists;
    }

    /**
     * GetFirstDayOfWeek will initialize with the
     * java style weekday values Calendar.SUNDAY, etc
     *
     **/
	public static int getFirstDayOfWeek() {
		return firstDayIndex;
    }
	
	static  void debugPrintln(String text) {
		Debug.println(ResourceTranslator.class.getName() + "-> " + text);
    }

	static  void debugPrintln(int level, String text) {
		Debug.println(level, ResourceTranslator.class.getName() + "-> " + text);
    }
	
    static void errorPrintln (String error) { System.out.println (ResourceTranslator.class.getName() + "-> " + error); }


   /**
    *  Return HH:MM:SS format according to time format parameter.
    **/
    public static String getHourMinSecFormat (String hh, String mm, String ss)
    {
        return( hh + FIRST_TIME_SEPARATOR + mm + SECOND_TIME_SEPARATOR + ss);
    }
 
   /**
    *  Return HH:MM format according to time format parameter.
    **/
    public static String getHourMinFormat (String hh, String mm)
    {
        return( hh + FIRST_TIME_SEPARATOR + mm );
    }

    /**
     *  Return MM:SS format according to time format parameter.
     **/	
    public static String getMinSecFormat() {
    String[] parameters = { SECOND_TIME_SEPARATOR, THIRD_TIME_SEPARATOR };
    String MIN_SEC_FORMAT = SharedUtil.format(MIN_SEC_RAW_FORMAT, parameters);
    if (Debug.doDebug(8)) debugPrintln(8, "static initializer: MIN_SEC_FORMAT = " + MIN_SEC_FORMAT);
    return MIN_SEC_FORMAT;
    }
	
    // The default bundle name and the time and date formats, until a launcher names a version
    // directory; placed last so that it runs after the other static fields are set.
    static {
        setL10nVersionDirectory(versionDir_);
    }
}
