/*
 * Holds the list of rate category code strings for XML binding and creates that list on first
 * access, so callers add codes through the returned live list.
 */
package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RateCategoryCodeListType", propOrder = {
    "rateCategoryCode"
})
public class RateCategoryCodeListType implements IMessage
{
    @XmlElement(name = "RateCategoryCode", required = true)
    protected List<String> rateCategoryCode;

    public List<String> getRateCategoryCode() 
    {
        // A null field is replaced by a new empty list stored back in the field, so callers never
        // receive null and their additions stay in the object.
        if (rateCategoryCode == null) {
            rateCategoryCode = new ArrayList<String>();
        }
        return this.rateCategoryCode;
    }
}
