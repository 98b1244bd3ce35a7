package com.ixrezo.e3.data.persontypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AgeListType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgeListType", propOrder = {
    "age"
})
public class AgeListType
    implements IMessage
{

    // Each AgeType marshals as one Age element, in list order. The field stays null until the
    // getter or unmarshalling fills it.
    @XmlElement(name = "Age", required = true)
    protected List<AgeType> age;

    /**
     * Gets the value of the age property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the age property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAge().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AgeType }
     * 
     * 
     */
    public List<AgeType> getAge() {
        // Because of lazy creation the getter never returns null. Edits go through the returned
        // list, since there is no setter.
        if (age == null) {
            age = new ArrayList<AgeType>();
        }
        return this.age;
    }

}
