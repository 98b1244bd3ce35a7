package com.ixrezo.e3.platform.foundation.core.configuration.frontend;

import com.ixrezo.e3.platform.foundation.core.configuration.ConversionException;

public class ConfigurationTypeConverter
{
    // Small helpers converting setting strings to typed values.
    // A null input gives a null output; a failed conversion throws a ConversionException.

    private ConfigurationTypeConverter()
    {
    }

    // Called in the "highly likely" scenario null in/null out is OK.
    public static Boolean stringToBoolean(String stringIn)
    {
        return stringToBoolean(stringIn, null);
    }

    // Called in the "highly likely" scenario null in/null out is OK,
    // but we want to add some additional information into the EX if anything goes BoomBoom.
    public static Boolean stringToBoolean(String stringIn, String detailsIn)
    {
        // Null input returns null, not false.
        Boolean ret = null;

        if (stringIn != null)
        {
            // "1" is also accepted as true.
            if ("1".equals(stringIn))
            {
                ret = Boolean.TRUE;
            }
            else
            {
                try
                {
                    // parseBoolean accepts "true" in any case; any other text, such as "yes", "0"
                    // or " true", gives false rather than an error.
                    ret = Boolean.parseBoolean(stringIn);
                }
                catch (Exception ex)
                {
                    throwConversionException(detailsIn, ex);
                }
            }
        }

        return ret;
    }

    // Called in the "highly likely" scenario null in/null out is OK.
    public static Integer stringToInteger(String stringIn)
    {
        return stringToInteger(stringIn, null);
    }

    // Called in the "highly likely" scenario null in/null out is OK,
    // but we want to add some additional information into the EX if anything goes BoomBoom.
    public static Integer stringToInteger(String stringIn, String detailsIn)
    {
        Integer ret = null;

        if (stringIn != null)
        {
            try
            {
                // Besides "0x1F" (31), decode accepts "#1F" (31) and reads a leading 0 as octal,
                // so "010" gives 8. Values outside the int range throw.
                ret = Integer.decode(stringIn);
                // ^-- decode good here to support HEX case of "0x"/"0X" prepend prefix
                // (it also  "reduces" back to a int.parse if the more esoteric notations aren't present)
            }
            catch (Exception ex)
            {
                throwConversionException(detailsIn, ex);
            }
        }

        return ret;
    }

    // Called in the "highly likely" scenario null in/null out is OK.
    public static Long stringToLong(String stringIn)
    {
        return stringToLong(stringIn, null);
    }

    // Called in the "highly likely" scenario null in/null out is OK,
    // but we want to add some additional information into the EX if anything goes BoomBoom.
    public static Long stringToLong(String stringIn, String detailsIn)
    {
        Long ret = null;

        if (stringIn != null)
        {
            try
            {
                // Unlike stringToInteger there is no hex or octal here: "0x10" throws and "010"
                // gives 10.
                ret = Long.parseLong(stringIn);
            }
            catch (Exception ex)
            {
                throwConversionException(detailsIn, ex);
            }
        }

        return ret;
    }

    // Called in the "highly likely" scenario null in/null out is OK.
    public static Double stringToDouble(String stringIn)
    {
        return stringToDouble(stringIn, null);
    }

    // Called in the "highly likely" scenario null in/null out is OK,
    // but we want to add some additional information into the EX if anything goes BoomBoom.
    public static Double stringToDouble(String stringIn, String detailsIn)
    {
        Double ret = null;

        if (stringIn != null)
        {
            try
            {
                // Accepts forms such as "1e3" (1000.0) and "NaN", and ignores surrounding
                // whitespace.
                ret = Double.parseDouble(stringIn);
            }
            catch (Exception ex)
            {
                throwConversionException(detailsIn, ex);
            }
        }

        return ret;
    }

    // This little utility method just saves a bit of text with the throws.
    private static void throwConversionException(String detailsIn, Exception baseEx2Wrap)
    {
        // Always throws, so the callers reach their return only on success or null input.
        if (detailsIn == null)
            throw new ConversionException(baseEx2Wrap);
        else
            throw new ConversionException(detailsIn, baseEx2Wrap);
    }
}
