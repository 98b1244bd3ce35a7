/**
 * Sets the default XML namespace for this package's mapped classes and qualifies local elements;
 * fields marked namespace "" opt out.
 */
@XmlSchema(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
