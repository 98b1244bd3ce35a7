/**
 * Elements with no namespace of their own, such as ReasonTypeID and ReasonCodeInfo, are qualified
 * with this package's namespace.
 */
@XmlSchema(namespace = "urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
