package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FilterType complex type. The FilterType
 * data type controls both Inclusion and Exclusion filters and the responses that
 * are associated with the filter. The format of the filter response is a simple
 * data type for all inclusion filtering and for all exclusion filter responses.
 * Adding Keys to the standard response for exclusion filters would be optional on
 * an exclusion basis, but would be required on an inclusion basis. Controlling the
 * business processing of the return of the filter based on the match or non-match
 * of the inclusion or exclusion filter statements is handled administratively by an
 * administrator of the unified data warehouse, without any impact or change to the
 * human language/business rule format of the filter statements.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterType", propOrder = {
		"inclusionComparisonList",
		"exclusionComparisonList"
})
public class FilterType
		implements IMessage
{

	// Null leaves the inclusion list out. A non-null list with no Comparison items still writes an
	// empty InclusionComparisonList element, so null and empty differ on the wire.
	@XmlElement(name = "InclusionComparisonList")
	protected ComparisonListType inclusionComparisonList;
	// Exclusion statements are held apart from inclusion ones, and both may be set together.
	// Nothing in this class decides how the two combine.
	@XmlElement(name = "ExclusionComparisonList")
	protected ComparisonListType exclusionComparisonList;

	/**
	 * Gets the value of the inclusionComparisonList property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ComparisonListType }
	 *     
	 */
	public ComparisonListType getInclusionComparisonList()
	{
		return inclusionComparisonList;
	}

	/**
	 * Sets the value of the inclusionComparisonList property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ComparisonListType }
	 *     
	 */
	public void setInclusionComparisonList(ComparisonListType value)
	{
		this.inclusionComparisonList = value;
	}

	/**
	 * Gets the value of the exclusionComparisonList property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ComparisonListType }
	 *     
	 */
	public ComparisonListType getExclusionComparisonList()
	{
		return exclusionComparisonList;
	}

	/**
	 * Sets the value of the exclusionComparisonList property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ComparisonListType }
	 *     
	 */
	public void setExclusionComparisonList(ComparisonListType value)
	{
		this.exclusionComparisonList = value;
	}

}
