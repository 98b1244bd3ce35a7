package com.ixrezo.e3.data.persontypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Container for a list of email address entries.
 * 
 * <p>Java class for EmailAddressEntryListType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmailAddressEntryListType", propOrder = {
    "emailAddressEntry"
})
public class EmailAddressEntryListType
    implements IMessage
{

    // Entries marshal as EmailAddressEntry elements in list order. That order is separate from
    // each entry's Sequence attribute, and nothing here keeps the two in step.
    @XmlElement(name = "EmailAddressEntry", required = true)
    protected List<EmailAddressEntryType> emailAddressEntry;

    /**
     * Gets the value of the emailAddressEntry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the emailAddressEntry property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEmailAddressEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmailAddressEntryType }
     * 
     * 
     */
    public List<EmailAddressEntryType> getEmailAddressEntry() {
        // The list is created lazily so the getter never returns null. Until then a null field
        // marshals as no entries, although the element is marked required.
        if (emailAddressEntry == null) {
            emailAddressEntry = new ArrayList<EmailAddressEntryType>();
        }
        return this.emailAddressEntry;
    }

}
