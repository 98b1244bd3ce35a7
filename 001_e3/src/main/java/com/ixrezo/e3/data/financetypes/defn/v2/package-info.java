/**
 * Places this package's XML elements, local ones included, in the financetypes v2 namespace.
 */
@XmlSchema(namespace = "urn:expedia:e3:data:financetypes:defn:v2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixrezo.e3.data.financetypes.defn.v2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
