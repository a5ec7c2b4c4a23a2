/*
 * Mutable holder for one database entry: alias, host and SID, plus a JDBC connection and a raw
 * Vector of users. The connection and the users start null and are filled in later through their
 * setters. Equality depends on the alias alone.
 */
package obvatia.bl.session;

import java.sql.Connection;
import java.util.Vector;

public class DatabaseObject {
    private String alias; // Alias name of database

    private String host; // Host name

    private String sid; // Database SID

    private Connection dbConnection; // Connection to this SID

    private Vector dbUsers; // Vector of possible users

    /**
     * The constructor is package-private, so only classes in obvatia.bl.session can create
     * instances.
     */
    DatabaseObject(String sAlias, String sHost, String sSID) {
        alias = sAlias;
        host = sHost;
        sid = sSID;
        dbConnection = null;
        dbUsers = null;
    }

    public Connection getConnection() {
        return (dbConnection);
    }

    public void setConnection(Connection c) {
        dbConnection = c;
    }

    public Vector getUsers() {
        return (dbUsers);
    }

    public void setUsers(Vector v) {
        dbUsers = v;
    }

    public String getAlias() {
        return (alias);
    }

    public String getHost() {
        return (host);
    }

    public String getSID() {
        return (sid);
    }

    public void setAlias(String s) {
        alias = s;
    }

    public void setHost(String s) {
        host = s;
    }

    public void setSID(String s) {
        sid = s;
    }

    /**
     * Two objects with the same alias are equal, whatever their host, SID, connection or users.
     */
    public boolean equals(Object object) {

        if (!(object instanceof DatabaseObject))
            return false;
        return this.alias.equals(((DatabaseObject) object).getAlias());

    }

    public String toString() {
        return ("alias/host/sid " + alias + "/" + host + "/" + sid);
    }
}
