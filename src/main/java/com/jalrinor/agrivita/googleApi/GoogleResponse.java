package com.jalrinor.agrivita.googleApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for the "result" object of a Places details reply: the address parts, the name, the
 * place id and the position (geometry.location).
 */
public class GoogleResponse {
    @SerializedName("address_components")
    @Expose
    private List<AddressComponent> addressComponents;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("place_id")
    @Expose
    private String placeId;

    @SerializedName("geometry")
    @Expose
    private GeoLatlng geometry;

    public List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }

    public String getName() {
        return name;
    }

    public String getPlaceId() {
        return placeId;
    }

    public GeoLatlng getGeometry() {
        return geometry;
    }

    /**
     * One address part, e.g. the locality, with its long and short names and its types.
     */
    public static class AddressComponent {
        @SerializedName("long_name")
        @Expose
        private String longName;

        @SerializedName("short_name")
        @Expose
        private String shortName;

        @SerializedName("types")
        @Expose
        private List<String> types;

        public String getLongName() {
            return longName;
        }

        public String getShortName() {
            return shortName;
        }

        public List<String> getTypes() {
            return types;
        }
    }
}
