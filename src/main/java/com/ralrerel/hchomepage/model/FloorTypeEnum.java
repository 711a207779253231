package com.ralrerel.hchomepage.model;

/**
 * Floor types of the home booth, as the booth sends them in a floor's "type" (a number in text
 * form). Advert floors are type 3, the type that BoothManager fills with the intelligent ads.
 */
public enum FloorTypeEnum {
    FIXED_BANNER(1),

    NEWS(2),

    ADVERT(3),

    SUPPORT(4),

    LIVE_VIDEO(5),

    TEMPADVERT(6);

    private final int value;

    FloorTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * @return the type with this value, or null for a type the home page does not know
     */
    public static FloorTypeEnum valueOf(int value) {
        for (FloorTypeEnum type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
