package company.tap.tapcardvalidator_android;

import java.util.ArrayList;

import cardmatch.CardBrandMatch;
import cardmatch.ValidationResult;

/**
 * Provides methods to parse credit card numbers (card brand, length, etc.) and perform validation checks on the numbers.
 *
 */
public class CardValidator {


    /**
     * Linear scan. An empty array always gives false, and so does a null array's absence of a
     * match never being reached, since a null array throws.
     */
    public static boolean containsLength(int[] arr, int amount)   {
        for (int i:arr) {
            if(i == amount)
                return true;
        }
        return  false;
    }

    /**
     * True only when every character is one of 0 to 9; an empty string also gives true because
     * nothing is removed.
     */
    public static boolean isDigitsOnly(String c) {
        String regex = "[^0123456789]";
        String digits = c.replaceAll(regex, "");
        return  digits.length() == c.length();
    }

    /// <summary>
    /// Performs the Luhn check on the given credit card number
    /// </summary>
    /// <param name="cardNumber">The card number.</param>

    public static boolean passesLuhnCheck(String cardNumber) {
        StringBuilder rev = new StringBuilder(cardNumber);
        String cleanCardNumber = rev.reverse().toString();
        int sum = 0;
        for (int i = 0; i < cleanCardNumber.length(); i++) {
            int digit = Character.getNumericValue(cleanCardNumber.charAt(i));
            if (digit < 0) {
                return false;
            }
            // Doubling then taking mod 9 equals summing the doubled digit's two digits. For
            // example, 7 gives 14, 14 mod 9 is 5, and 1 + 4 is also 5. A 9 is left unchanged,
            // since 18 reduces to 9 by the digit sum.
            if (i % 2 == 1 && digit >= 0 && digit <= 8) {
                digit *= 2;
                digit %= 9;
            }
            sum += digit;
        }

        // The number passes when the total is a multiple of 10. An empty string gives a sum of 0
        // and so passes.
        sum %= 10;
        return sum == 0;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException on an empty array, because element 0 is read before
     * the loop.
     */
    public static  int findMax(int[] numsArray) {
        int maxElement = numsArray[0];// max element
        // loop through array
        for (int index = 0; index < numsArray.length; index++) {
            int question = numsArray[index];
            if (question > maxElement) {
                maxElement = question;
            }
        }
        return maxElement;
    }

   /**
    * Returns fixed offsets: {3, 9} for americanExpress and {3, 7, 11} for every other brand,
    * including unknown.
    */
   public static  int[] spacings(CardBrand brand) {
        if(brand == CardBrand.americanExpress)
            return  new int[]{3, 9};
        else
            return  new int[]{3, 7, 11};
    }

    /// <summary>
    /// Validates the given card number and returns the results
    /// </summary>
    /// <param name="number">The card number.</param>
    /// <returns> Returns the results of the validation, and the card brand if it was identified</returns>
    public  static ValidationResult validate(String number)
    {
        // A null brand list means no brand restriction is passed to the matcher.
        return  validate(number,null);
    }

    public  static ValidationResult validate(String number,ArrayList<CardBrand> acceptedBrands)
    {
        //remove spaces
        String noSpacesNum = number.replaceAll("[\t \u00A0\u1680\u2000\u2001\u2002\u2003\u2004\u2005\u2006\u2007\u2008\u2009\u200A\u202F\u205F\u3000]+","");
        CardBrandMatch mandatoryMatch = null;
        CardBrandMatch optionalMatch = null;
        // Empty input, or input made only of spaces, is reported as incomplete rather than
        // invalid, with no brand.
        if(noSpacesNum.isEmpty())
            return  new ValidationResult(ValidationStatus.incomplete,null);
        //Check that all characters are valid digits (0-9)
        if(!isDigitsOnly(noSpacesNum))
            return  new ValidationResult(ValidationStatus.invalid,null);
        mandatoryMatch = CardBrandMatch.ofNumber(noSpacesNum,acceptedBrands);
        CardBrand brand =mandatoryMatch.getBrand();
        //brand is unknown (determined number doesnt belong to brands)
        if ((acceptedBrands != null && acceptedBrands.size() > 0) && brand == CardBrand.unknown)
        {
            // We search for all cards without necessarily for mandatory brands before we report it invalid
            optionalMatch = CardBrandMatch.ofNumberAnyBrand(noSpacesNum);
            brand = optionalMatch.getBrand();
        }
        if(brand == CardBrand.unknown)
            return  new ValidationResult(ValidationStatus.invalid,null);
        // The lengths come from the match that actually produced the brand.
        CardBrandMatch thisMatch = optionalMatch != null ? optionalMatch : mandatoryMatch;
        //card length for brand
        int[] lengths = thisMatch.getLengths();
        //string length
        int deexedlen = noSpacesNum.length();
        //If the length is one of the brand's lengths, the Luhn check decides the result
        if(containsLength(lengths,deexedlen))
        {
            //determine validation
            ValidationStatus status = passesLuhnCheck(noSpacesNum)?ValidationStatus.valid:ValidationStatus.invalid;
            return new  ValidationResult(status,brand);
        }
        else if (deexedlen > CardValidator.findMax(lengths)) {
            return new  ValidationResult(ValidationStatus.invalid,brand);
        } else {
            return new ValidationResult(ValidationStatus.incomplete, brand);
        }
    }

}
