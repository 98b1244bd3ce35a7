package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LoyaltyProgramType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LoyaltyProgramType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LoyaltyProgramCategoryCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LoyaltyProgramCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LoyaltyProgramMembershipCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Sequence" type="{http://www.w3.org/2001/XMLSchema}long" xmlns:baseNamespace1="urn:expedia:e3:data:basetypes:defn:v2" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoyaltyProgramType", propOrder = { "loyaltyProgramCategoryCode", "loyaltyProgramCode", "loyaltyProgramMembershipCode" })
public class LoyaltyProgramType implements IMessage
{

    // Optional category. A null value leaves the element out.
    @XmlElement(name = "LoyaltyProgramCategoryCode")
    protected String            loyaltyProgramCategoryCode;
    // The program and membership codes are required by the schema, but they are not checked here
    // and may be null or empty.
    @XmlElement(name = "LoyaltyProgramCode", required = true)
    protected String            loyaltyProgramCode;
    @XmlElement(name = "LoyaltyProgramMembershipCode", required = true)
    protected String            loyaltyProgramMembershipCode;
    // Sequence is an XML attribute, not an element, which is why it does not appear in propOrder.
    // It is qualified with the basetypes namespace. As a boxed Long, a null value omits the
    // attribute, and it stays null when the attribute is absent on input.
    @XmlAttribute(name = "Sequence", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected Long              sequence;

    /**
     * Gets the value of the loyaltyProgramCategoryCode property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getLoyaltyProgramCategoryCode()
    {
        return loyaltyProgramCategoryCode;
    }

    /**
     * Sets the value of the loyaltyProgramCategoryCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setLoyaltyProgramCategoryCode(String value)
    {
        this.loyaltyProgramCategoryCode = value;
    }

    /**
     * Gets the value of the loyaltyProgramCode property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getLoyaltyProgramCode()
    {
        return loyaltyProgramCode;
    }

    /**
     * Sets the value of the loyaltyProgramCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setLoyaltyProgramCode(String value)
    {
        this.loyaltyProgramCode = value;
    }

    /**
     * Gets the value of the loyaltyProgramMembershipCode property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getLoyaltyProgramMembershipCode()
    {
        return loyaltyProgramMembershipCode;
    }

    /**
     * Sets the value of the loyaltyProgramMembershipCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setLoyaltyProgramMembershipCode(String value)
    {
        this.loyaltyProgramMembershipCode = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is
     *         {@link Long }
     * 
     */
    public Long getSequence()
    {
        // Nothing in the list class sorts by this value. Entries keep the order in which they were
        // added or parsed.
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *            allowed object is
     *            {@link Long }
     * 
     */
    public void setSequence(Long value)
    {
        this.sequence = value;
    }

}
