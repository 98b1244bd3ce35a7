/**
 * Gives the JAXB classes in this package one default XML namespace and namespace-qualified
 * elements, unless an element annotation names its own namespace.
 */
@XmlSchema(namespace = "urn:expedia:e3:data:persontypes:defn:v2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixrezo.e3.data.persontypes.defn.v2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
