/**
 * Puts this package's JAXB types in one XML namespace and requires namespace-qualified element
 * names.
 */
@XmlSchema(namespace = "urn:expedia:e3:data:timetypes:defn:v2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixrezo.e3.data.timetypes.defn.v2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
