/*
 * Filters by host name: the host name list given to setHostNames is checked against this machine's
 * short host name once, and if nothing matches, decide denies every event from then on. Each entry
 * matches either as an exact name ignoring case or as a regular expression that must match the
 * whole name.
 */
package com.ixrezo.e3.platform.foundation.core.logging.log4j;

import com.ixrezo.e3.platform.foundation.core.util.SystemProperties;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;
import org.springframework.util.StringUtils;

public class HostNamesFilter extends Filter {

    private static final String DELIMITER = ",";
    /**
     * Computed once at class load and lower-cased with the default locale.
     */
    private static final String CURRENT_SHORT_HOST_NAME = 
            SystemProperties.getShortHostName().toLowerCase();
    
    private String m_currentHostName = CURRENT_SHORT_HOST_NAME;
    private boolean m_isMatchingCurrentHost = true;
    
    public int decide(LoggingEvent event) {
        int decision = Filter.NEUTRAL;
        if (!m_isMatchingCurrentHost) {
            decision = Filter.DENY;
        }
        return decision;
    }
    
    /**
     * Note: Please use lower case for hostnames.
     * 
     * @param hostnames  name of host that matches current hostname.
     *            Example: example,host1-g1.example,host2-g1
     */
    public void setHostNames(String hostnames) {

        // A blank list leaves the filter passing everything.
        if (!StringUtils.hasText(hostnames)) {
            return;
        }
        
        // StringTokenizer already skips empty tokens between consecutive commas; tokens of only
        // spaces are skipped below.
        StringTokenizer eventTokens = new StringTokenizer(hostnames, DELIMITER);
        boolean nomatch= true;
        
        while(eventTokens.hasMoreTokens()) {
            String matchingHostname = (String)eventTokens.nextElement();
            
            // ignore empty string if any
            if (! StringUtils.hasText(matchingHostname)) {
                continue;
            }
            
            // strip out blanks and tabs if any
            matchingHostname = matchingHostname.trim();
            if (m_currentHostName.equalsIgnoreCase(matchingHostname)) {
                nomatch=false;
                break;
            }
            else {
                // For example "host[0-9]-g1" matches "host2-g1" but not "host2-g1.example"; an
                // invalid regex throws PatternSyntaxException from here.
                Pattern pattern = Pattern.compile(matchingHostname);
                Matcher matcher = pattern.matcher(m_currentHostName);
                if (matcher.matches()) {
                    nomatch=false;
                    break;
                }
            }
        }
        
        // Only ever switches to denying; a later call with a matching list does not restore
        // passing.
        if(nomatch) {
            m_isMatchingCurrentHost = false;
        }
    }

    /**
     * Affects only setHostNames calls made after it, so it must come first to change the outcome.
     */
    void setCurrentHostName(String currentHostName) {
        m_currentHostName = currentHostName.toLowerCase(Locale.getDefault());
    }

    boolean isMatchingCurrentHost() {
        return m_isMatchingCurrentHost;
    }
    
}
