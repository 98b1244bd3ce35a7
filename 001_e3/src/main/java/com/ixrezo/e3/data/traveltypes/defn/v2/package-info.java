/**
 * Gives every JAXB-bound class in this package a default XML namespace, and qualifies their
 * elements, so element mappings without an explicit namespace, such as SegmentDateTimeRange and
 * TravelSegment, fall into it.
 */
@XmlSchema(namespace = "urn:expedia:e3:data:traveltypes:defn:v2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ixrezo.e3.data.traveltypes.defn.v2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
