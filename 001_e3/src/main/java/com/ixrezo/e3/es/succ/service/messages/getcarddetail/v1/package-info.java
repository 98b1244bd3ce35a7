/**
 * Sets the default XML namespace for this package's JAXB types and qualifies their local elements
 * with it.
 */
@XmlSchema(namespace = "urn:expedia:e3:es:succ:service:messages:getcarddetail:v1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
