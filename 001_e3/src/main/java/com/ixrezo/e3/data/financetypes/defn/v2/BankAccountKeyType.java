package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Identifies a bank account.
 *             
 * 
 * <p>Java class for BankAccountKeyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BankAccountKeyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BankCountryCode" type="{urn:expedia:e3:data:placetypes:defn:v2}CountryCodeAlpha3Type"/>
 *         &lt;element name="BankSwiftCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BankCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BankBranchCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BankAccountNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BankControlCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankAccountKeyType", propOrder = { "bankCountryCode", "bankSwiftCode", "bankCode", "bankBranchCode", "bankAccountNumber", "bankControlCode" })
public class BankAccountKeyType implements IMessage
{

    // FIELD access makes JAXB read and write these fields directly, so the setters are skipped on
    // unmarshal and any check added to a setter never runs for parsed input. Output order follows
    // propOrder, and each name listed there must match a field name exactly. BankCountryCode is
    // qualified with the placetypes namespace rather than this package's namespace, and documents
    // must use that namespace for the element to bind.
    @XmlElement(name = "BankCountryCode", namespace = "urn:expedia:e3:data:placetypes:defn:v2", required = true)
    protected String            bankCountryCode;
    // The optional elements below are omitted from the output when their field is null. They stay
    // null when absent from the input.
    @XmlElement(name = "BankSwiftCode")
    protected String            bankSwiftCode;
    @XmlElement(name = "BankCode")
    protected String            bankCode;
    @XmlElement(name = "BankBranchCode")
    protected String            bankBranchCode;
    // required = true marks the element as mandatory in the generated schema only. The field can
    // still be null, and nothing in this class checks it.
    @XmlElement(name = "BankAccountNumber", required = true)
    protected String            bankAccountNumber;
    @XmlElement(name = "BankControlCode")
    protected String            bankControlCode;

    /**
     * The bank country Code in 3AB Format ISO 3166 - 1 Country Code Definition
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getBankCountryCode()
    {
        return bankCountryCode;
    }

    /**
     * Sets the value of the bankCountryCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setBankCountryCode(String value)
    {
        // Stored as given, with no check of the three-letter form described on the getter.
        this.bankCountryCode = value;
    }

    /**
     * The bank SWIFT code for this account
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getBankSwiftCode()
    {
        return bankSwiftCode;
    }

    /**
     * Sets the value of the bankSwiftCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setBankSwiftCode(String value)
    {
        this.bankSwiftCode = value;
    }

    /**
     * The bank code for this account
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getBankCode()
    {
        return bankCode;
    }

    /**
     * Sets the value of the bankCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setBankCode(String value)
    {
        this.bankCode = value;
    }

    /**
     * The bank branch code for this account
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getBankBranchCode()
    {
        return bankBranchCode;
    }

    /**
     * Sets the value of the bankBranchCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setBankBranchCode(String value)
    {
        this.bankBranchCode = value;
    }

    /**
     * The bank account number
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getBankAccountNumber()
    {
        return bankAccountNumber;
    }

    /**
     * Sets the value of the bankAccountNumber property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setBankAccountNumber(String value)
    {
        this.bankAccountNumber = value;
    }

    /**
     * The bank control code for this account
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getBankControlCode()
    {
        return bankControlCode;
    }

    /**
     * Sets the value of the bankControlCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setBankControlCode(String value)
    {
        this.bankControlCode = value;
    }

}
