/*
 * Persisted filter rule for UHF tag scans: a prefix to match, a prefix to replace and its
 * replacement, an RSSI offset and a container-tag flag. The public string constants give one name
 * per field plus an ID key, and no code in this class reads them. Fields are set through the
 * constructors or setters without checks.
 */
package obvatia.bl.uhf;

import obvatia.bl.PersistentObject;

public class UHFTagFilter extends PersistentObject {

    public static final String UHFTagFilter_ID = "UHFTagFilter_ID";

    public static final String SCANPREFIXFILTER = "scanprefixfilter";
    public static final String REPLACEPREFIX = "replaceprefix";
    public static final String REPLACEWITH = "replacewith";
    public static final String RSSIOFFSET = "rssiOffset";
    public static final String CONTAINERTAG = "containertag";

    private String scanPrefixFilter;
    private String replacePrefix;
    private String replaceWith;
    private int RSSIOffset;
    private boolean containerTag;
    
    public UHFTagFilter() {
        super(-1);
    }

    public UHFTagFilter(long id) {
        super(id);
    }
    
    /**
     * This constructor passes no ID, so the superclass no-arg constructor runs implicitly, and
     * RSSIOffset and containerTag keep 0 and false.
     */
    public UHFTagFilter(String scanPrefixFilter,String replacePrefix,String replaceWith) {
        this.scanPrefixFilter = scanPrefixFilter;        
        this.replacePrefix = replacePrefix;
        this.replaceWith = replaceWith;
    }
    
    /**
     * Resets only the three strings, to empty rather than null; RSSIOffset and containerTag keep
     * whatever they held before.
     */
    public void fillDefaultValues() {
        scanPrefixFilter = "";
        replacePrefix = "";
        replaceWith = "";
    }

    public void setScanPrefixFilter(String scanPrefixFilter) {
        this.scanPrefixFilter = scanPrefixFilter;
    }

    public String getScanPrefixFilter() {
        return scanPrefixFilter;
    }

    public void setReplacePrefix(String replacePrefix) {
        this.replacePrefix = replacePrefix;
    }

    public String getReplacePrefix() {
        return replacePrefix;
    }

    public void setReplaceWith(String replaceWith) {
        this.replaceWith = replaceWith;
    }

    public String getReplaceWith() {
        return replaceWith;
    }

    public void setRSSIOffset(int RSSIOffset) {
        this.RSSIOffset = RSSIOffset;
    }

    public int getRSSIOffset() {
        return RSSIOffset;
    }

    public void setContainerTag(boolean containerTag) {
        this.containerTag = containerTag;
    }

    public boolean isContainerTag() {
        return containerTag;
    }

}
