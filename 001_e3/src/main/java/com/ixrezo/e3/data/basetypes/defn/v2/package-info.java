/**
 * Gives this package's JAXB classes a default namespace, and their elements must be
 * namespace-qualified.
 */
@XmlSchema(namespace = "urn:expedia:e3:data:basetypes:defn:v2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixrezo.e3.data.basetypes.defn.v2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
