/*
 * Checks whether a whole address ends in an image extension.
 */
package com.lanleno.startoyota.utils;

import java.util.regex.Pattern;

/**
 * Tells an image file address (jpg, jpeg, png, gif, bmp) from any other address.
 */
public class ImageValidator {

    /**
     * Non-space characters, a dot, then an extension in any case, so "car.jpeg" passes and "a
     * b.png" fails.
     */
    private static final Pattern IMAGE_PATTERN = Pattern.compile("[^\\s]+\\.(?i)(jpg|jpeg|png|gif|bmp)");

    public boolean validate(String image) {
        return image != null && IMAGE_PATTERN.matcher(image).matches();
    }
}
