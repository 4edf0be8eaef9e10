/*
 * Pairs a fuid with a match guid, set once by the constructor; the package-private, non-final
 * fields can still be reassigned within the package.
 */
package com.evbelix.api.models;

public class SnifferMatchesFuidsAndGuids {

    String fuid;
    String matchGuid;

    public SnifferMatchesFuidsAndGuids(String fuid, String matchGuid) {
        this.fuid = fuid;
        this.matchGuid = matchGuid;
    }

    public String getFuid() {
        return fuid;
    }

    public String getMatchGuid() {
        return matchGuid;
    }
}
