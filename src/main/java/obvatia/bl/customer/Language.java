package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.util.Locale;

/**
 * AbsProcess Language Bean.
 * Business Object describing a language by its code and description.
 *
 */
public class Language extends PersistentObject {

	/**
	 * SerialVersionUID used for transferring an instance from and to a different system (<b>DO NOT</b> change this value!).
	 */
	static final long serialVersionUID = 4633962630509396354L;
	
    /**
     * Code of the language which uniquely identifies this object
     * (should be unique among other languages).
     */
    private String code;
    
    /**
     * Description of the language.
     */
    private String description;
    
    /**
     * Legacy language code to uniquely identify this object among other languages (for back-up purposes).
     */
    private String legacyLanguageCode;
    
    /**
     * <b>true</b> when descriptions in this language may be translated, <b>false</b> when the originating description should always be used.
     */
    private boolean translateDescription;
    
    /**
     * <b>true</b> when this language should be used with system users, <b>false</b> when it shouldn't (for intermediate languages).
     */
    private boolean useForSystemUser;
    
    /**
     * Name of the field in the database containing the value whether to use
     * this language for system users.
     */
    public static final String USEFORSYSTEMUSER = "useforsystemuser";
    
    /**
     * Name of the field in the database containing the value whether to
     * translate the description.
     */
    public static final String TRANSLATEDESCRIPTION = "translatedescription";

    /**
     * Creates a new object with default "null" ID (-1).
     */
    public Language() {
        // -1 marks a language that has not been saved yet.
        this(-1);
    }
    
    /**
     * Creates a new object with a given ID.<br>
     * @param ID		ID of the {@link Language}.
     */
    public Language(long ID) {
        // Defaults are not filled here. translateDescription and useForSystemUser stay false until
        // fillDefaultValues is called or they are set.
        super(ID);
    }
    
    /**
     * Constructor that creates a new object with the given ID by calling {@link PersistentObject#PersistentObject(long)}
     * and sets the key field, the code.
     * @param ID				ID of this business object.
     * @param code				Key text field for {@link Language}. This code is used in other programs to represent this language.
     */
    public Language(long ID, String code) {
        // Only the code is set; the other fields keep their Java defaults.
        super(ID);
        this.code = code;
    }
 
    /**
     * Get the code of the language which uniquely identifies the object.
     * The code is used to represent the language in other programs.
     * @return Code of the {@link Language}.
     */
    public String getCode() {
        return code;
    }
    
    /**
     * Sets the code which uniquely identifies the language.
     * This should be a logically unique identifier.
     * No duplicates should exist.
     * Use {@link #setLegacyLanguageCode(String)} to assign a backup code (Legacy system)
     * @param code				Code of the {@link Language}. This code should uniquely identify this object
     * 							and may be used by other program to represent this object.
     */
    public void setCode(java.lang.String code) {
        this.code = code;
    }

    
    /**
     * Returns the description of the language.
     * @return Description of the {@link Language}.
     */
    public String getDescription() {
        return description;
    }
    
    /**
     * Set description of the language.
     * @param description				Description of the {@link Language}.
     */
    public void setDescription(java.lang.String description) {
        this.description = description;
    }
    
    /**
     * Gets the legacy languages code which is connected to the language
     * (for backup purposes).
     * The code is different from the Code and should have an unique relation
     * between the legacy and the current system.
     * @return A legacy language code for backup purposes, the legacy
     * language code represents the current language.
     */
    public String getLegacyLanguageCode() {
		return legacyLanguageCode;
	}
    
    /**
     * Set legacy language code  for backup purposes. 
     * The code is different from the Code and should have an unique relation
     * between the legacy and the current system.
     * @param legacyLanguageCode			Legacy language code for backup purposes.
     */
	public void setLegacyLanguageCode(String legacyLanguageCode) {
		this.legacyLanguageCode = legacyLanguageCode;
	}
	
	/**
	 * <b>true</b> when descriptions might be translated to the concerning language, <b>false</b> when the original description should be used.
	 * @return Translate the description to another language or not.
	 */
	public boolean isTranslateDescription(){
		// This field is false unless fillDefaultValues has run or it has been set.
		return this.translateDescription;
	}
	
	/**
	 * Set whether descriptions may be translated to another language.
	 * By default this value is activated.
	 * @param translate		<b>true</b> when descriptions might be translated to another language, <b>false</b> when the original description should be used.
	 */
	public void setTranslateDescription(boolean translate) {
		this.translateDescription = translate;
	}

    /**
     * Fill default values of Language implementation.
     */
    @Override
    public void fillDefaultValues() {
        // Empty strings rather than null. getLocale returns null for an empty code, and
        // getLocaleLanguage returns null because substring(0,2) throws.
        this.code = "";
        this.description = "";
        this.legacyLanguageCode = "";
        // Both flags default to true here, unlike the false that the constructors leave in place.
        this.translateDescription = true;
        this.useForSystemUser = true;
    }
    
    /**
     * Get the language part of a locale.
     * @return Language part of the locale.
     */
    public String getLocaleLanguage(){
    	// Takes the first two characters of the code as the language. For "nl_BE" this gives "nl".
    	String result = null;
    	if(this.code==null){
    		result = null;
    	} else {
	    	try{
	    		// Throws for codes shorter than two characters; that case is turned into null
	    		// below.
	    		result = this.code.substring(0,2);
	    	} catch (Exception ex){
	    		result = null;
	    	}
    	}
    	return result;
    }
    
    /**
     * Get the country part of a locale.
     * @return Country part of the locale.
     */
    public String getLocaleCountry(){
    	// Takes everything from index 3 onwards as the country, skipping one separator. For
    	// "nl_BE" this gives "BE", and for "nl" it gives null because substring(3) throws on a
    	// two-character string.
    	String result = null;
    	if(this.code==null){
    		result = null;
    	} else {
    		try{
	    		// A three-character code gives an empty string rather than null.
	    		result = this.code.substring(3);
    		} catch (Exception ex){
    			result = null;
    		}
    	}
    	return result;
    }
    
    /**
     * Get corresponding {@link Locale} which can be used in menus.
     * @return {@link Locale} corresponding to the {@link Language} which can be used in menus.
     */
    public Locale getLocale(){
    	Locale result = null;
    	// Blank codes give no locale.
    	if(this.code==null || this.code.trim().equals("")){
    		result = null;
    	} else {
    		try{
		    	String strLanguage = this.getLocaleLanguage();
		    	String strCountry = this.getLocaleCountry();
		    	// A null country with a non-null language makes the Locale constructor throw, and
		    	// the catch below turns that into null. So a two-character code such as "nl" gives
		    	// no locale.
		    	if(strLanguage==null){
		    		result = null;
		    	} else {
		    		// Only the language part is lowercased; the country is passed on as it stands.
		    		result = new Locale(strLanguage.toLowerCase(), strCountry);
		    	}
    		} catch (Exception ex){
    			// Any failure while building the locale gives null, so callers must handle a null
    			// result.
    			result = null;
    		}
    	}
    	return result;
    }
    
    /**
     * Set this language to be used with system user login name.
     * There are also invisible languages which might be used as foreign language for the customers only.
     * Default the languages is usable for system users.
     * @param useForSystemUser <b>true</b> when this value should be usable with system user values, <b>false</b> of course if this is not the case.
     */
    public void setUseForSystemUser(boolean useForSystemUser){
    	// False marks an intermediate language that is kept away from system users.
    	this.useForSystemUser = useForSystemUser;
    }
    
    /**
     * Check if this language should be used with system user names.
     * @return <b>true</b> when this language should be used with system user names, <b>false</b> when it shouldn't (for intermediate languages).
     */
    public boolean isUseForSystemUser(){
    	return this.useForSystemUser;
    }
}
