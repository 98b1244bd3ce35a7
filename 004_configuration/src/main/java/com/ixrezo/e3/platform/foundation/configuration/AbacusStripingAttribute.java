package com.ixrezo.e3.platform.foundation.configuration;

/**
 * Striping attribute for Abacus experiments.
 * @see StripingAttribute
 */
public class AbacusStripingAttribute extends StripingAttribute {

    /**
     * Constructs Abacus specific striping attribute.
     * @param attributeName : the name of striping attribute
     */
    public AbacusStripingAttribute(String attributeName) {
        super(attributeName);
    }
    
    /**
     * Retrieves Abacus experiment name
     * @return - name of Abacus experiment
     */
    public String getExperimentName() {
        // Takes the second dot-separated segment, so "abacus.exp1.v2" yields "exp1"; a name with
        // no dot throws ArrayIndexOutOfBoundsException.
        return getAttributeName().split("\\.")[1];
    }
}
