/*
 * Holds the settings for remote connections as a plain mutable bean: a host and port pair, a flag
 * for whether a registry is used, a context factory name, a provider URL, and a principal with its
 * credentials. Nothing validates or defaults the values, so unset strings stay null, the port
 * stays 0 and the flag stays false.
 */
package obvatia.bl.webservices;

public class AppServerProperties {


    /**
     * These are the properties which
     * are needed for the remote connections.
     */
    private String nsHost;
    /**
     * Stays 0 until setNsPort is called, and no range check is made, so the caller must supply a
     * usable port.
     */
    private int nsPort;
    private boolean useRMIRegistry;
    private String initialContextFactory;
    private String urlProvider;
    /**
     * Stored as given and returned by getSecurityCredentials as the same String reference.
     */
    private String securityCredentials;
    private String securityPrincipal;

    public String getNsHost() {
        return nsHost;
    }

    public void setNsHost(String nsHost) {
        this.nsHost = nsHost;
    }

    public int getNsPort() {
        return nsPort;
    }

    public void setNsPort(int nsPort) {
        this.nsPort = nsPort;
    }

    public boolean isUseRMIRegistry() {
        return useRMIRegistry;
    }

    public void setUseRMIRegistry(boolean useRMIRegistry) {
        this.useRMIRegistry = useRMIRegistry;
    }

    public String getInitialContextFactory() {
        return initialContextFactory;
    }

    public void setInitialContextFactory(String initialContextFactory) {
        this.initialContextFactory = initialContextFactory;
    }

    public String getUrlProvider() {
        return urlProvider;
    }

    public void setUrlProvider(String urlProvider) {
        this.urlProvider = urlProvider;
    }

    public String getSecurityCredentials() {
        return securityCredentials;
    }

    public void setSecurityCredentials(String securityCredentials) {
        this.securityCredentials = securityCredentials;
    }

    public String getSecurityPrincipal() {
        return securityPrincipal;
    }

    public void setSecurityPrincipal(String securityPrincipal) {
        this.securityPrincipal = securityPrincipal;
    }
}
