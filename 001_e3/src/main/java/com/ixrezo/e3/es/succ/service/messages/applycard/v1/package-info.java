/**
 * Qualifies this package's JAXB elements with the applycard v1 namespace by default.
 */
@XmlSchema(namespace = "urn:expedia:e3:es:succ:service:messages:applycard:v1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixrezo.e3.es.succ.service.messages.applycard.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
