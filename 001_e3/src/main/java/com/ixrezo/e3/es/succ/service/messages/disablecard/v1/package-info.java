/**
 * Binds this package's JAXB classes to one XML namespace, which also qualifies any element whose
 * annotation names no namespace of its own.
 */
@XmlSchema(namespace = "urn:expedia:e3:es:succ:service:messages:disablecard:v1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixrezo.e3.es.succ.service.messages.disablecard.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
