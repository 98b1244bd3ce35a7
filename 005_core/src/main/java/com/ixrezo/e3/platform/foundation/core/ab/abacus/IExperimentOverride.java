package com.ixrezo.e3.platform.foundation.core.ab.abacus;

/**
 * An override of the group and value that an experiment yields.
 */
public interface IExperimentOverride {

    int getGroup(int experimentId);

    int getValue(int experimentId);

    boolean isValidExperimentOverride(int eid);

    int getExperimentId();

    int getGroup();

    int getValue();
}
