/*
 * Holds one autocomplete prediction: its display text, and the reference string that the details
 * request sends when the row is tapped. Both values usually arrive through the constructor.
 */
package com.jalrinor.agrivita.googleApi;

public class AutoCompleteBean {
    private String mDescription;
    private String mReference;

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getReference() {
        return mReference;
    }

    public void setReference(String mReference) {
        this.mReference = mReference;
    }

    public AutoCompleteBean(String mDescription, String mReference){
        this.mDescription = mDescription;
        this.mReference = mReference;

    }
}
