package com.ixrezo.e3.platform.foundation.core.ab.abacus;

import java.io.Serializable;

/**
 * Implements a simple experiment override.
 */
public class ExperimentOverride implements Serializable, IExperimentOverride {
    
	private static final long serialVersionUID = 5544462537877475912L;
	private int m_experimentId;
    private int m_group;
    private int m_value;
    
    /**
     * Construct an ExperimentOverride that returns a simple 
     * group and value for the given experiment.
     * @param experimentId - The experiment ID, or -2 to apply the override to every experiment.
     * @param group - The group to indicate (-1: default, 0..7 otherwise).
     * @param value - The value to use (-1: default).
     */
    public ExperimentOverride(int experimentId, int group, int value) {
        m_experimentId = experimentId;
        m_group = group;
        m_value = value;
    }
    
    /**
     * Returns the group for this override.
     * - if the experimentId matches the override this will return the provided group
     * otherwise it will return -1
     */
    public int getGroup(int experimentId) {
        // Matches only on an exact id, so an override built with -2 returns -1 here for every
        // other id.
        if(experimentId == m_experimentId) {
            return m_group;
        }
        else {
            return -1;
        }
    }
    
    /**
     * Returns the value for this override.
     * - if the experimentId matches the override this will return the provided value
     * otherwise it will return -1
     */
    public int getValue(int experimentId) {
        if(experimentId == m_experimentId) {
            return m_value;
        }
        else {
            return -1;
        }
    }
    
    /**
     * Returns flag to indicate if the override is valid for the specified
     * experiment, or if it matches for every experiment.
     */
    public boolean isValidExperimentOverride(int eid) {
        // An experiment id of -2 makes the override apply to every experiment.
        // Otherwise the experiment id has to match and either the group or the
        // value must differ from the default value (-1).
        if(m_experimentId == -2) {
            // A -2 override is valid even when both group and value are still -1.
            return true;
        }
        else {
            if ((m_experimentId != -2) && (m_experimentId != eid)) {
                // Blocks experiments that are not the one specified
                return false;
            }
            
            // Group and value both -1 means there is nothing to override, so the match is
            // rejected.
            if(!((m_value != -1) || (m_group != -1))) {
                // Doesn't have any valid group/value - don't set it
                return false;
            }
            
            return true;
        }
    }
    
    /**
     * Static method to validate a wanted group id. Returns true if the group is valid and
     * false if it is not.
     */
    public static boolean isValidGroup(int group) {
        // Accepts 0..7 and -1 (default); for example 8 and -2 are rejected.
        if((group >= 0) && (group <= 7)) {
            return true;
        }     
        
        if(group == -1) {
            return true;
        }    
        return false;
    }
    
    /**
     * Equals - true if the experiment, group and value of both overrides match.
     */
    @Override
    public boolean equals(Object o) {
        if(o instanceof ExperimentOverride) {
            // instanceof is false for null, so equals(null) falls through to false.
            ExperimentOverride simpleOverride = (ExperimentOverride)o;
            
                // experiment, group and value match really means they have to be the same
                return ((m_experimentId == simpleOverride.m_experimentId) && 
                        (m_group == simpleOverride.m_group) &&
                        (m_value == simpleOverride.m_value));
        }
        else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal overrides share a hash. The XOR collides
        // easily: (1,2,3) and (3,2,1) both give 0.
        return m_experimentId ^ m_group ^ m_value;
    }

	public int getExperimentId() {
		return m_experimentId;
	}

	public int getGroup() {
		return m_group;
	}

	public int getValue() {
		return m_value;
	}
    
    
}
