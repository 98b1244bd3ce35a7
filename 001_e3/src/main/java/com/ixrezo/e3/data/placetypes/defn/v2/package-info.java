/**
 * Sets the package's default XML namespace for its JAXB types and namespace-qualifies their
 * elements when marshalled.
 */
@XmlSchema(namespace = "urn:expedia:e3:data:placetypes:defn:v2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixrezo.e3.data.placetypes.defn.v2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
