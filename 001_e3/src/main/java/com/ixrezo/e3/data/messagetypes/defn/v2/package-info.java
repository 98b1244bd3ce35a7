/**
 * Binds this package's JAXB classes to one schema namespace and namespace-qualifies their
 * elements.
 */
@XmlSchema(namespace = "urn:expedia:e3:data:messagetypes:defn:v2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixrezo.e3.data.messagetypes.defn.v2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
