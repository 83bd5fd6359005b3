/*
 * Checks identifier strings against CPF check-digit rules and against regex formats held in
 * StringConstants2. CPF validation first requires the pattern, then strips non-digits, rejects a
 * single repeated digit and recomputes both modulo-11 check digits from the first nine. The other
 * checks are plain regex matches. isValidIdentifier accepts a string that passes any of the CPF,
 * text or alphanumeric checks.
 */
package com.alvotia.core;

import java.util.Locale;

public class DocumentValidator {
    private static final int MIN_LENGTH = 3;
    private static final int MAX_LENGTH = 254;
    
    public static boolean isValidCpf(String cpf){
        return CpfChecker.isValid(cpf);
    }
    
    public static class CpfChecker {
        private static final int BASE_LENGTH = 9;
        private static final int WEIGHT_START = 10;
        
        private CpfChecker(){}
        
        private static String digitsOnly(String input){
            final StringBuilder sb = new StringBuilder();
            for(char c : input.toCharArray()){
                if(Character.isDigit(c)){
                    sb.append(c);
                }
            }
            return sb.toString();
        }
        
        /**
         * Needs at least one character. It is required because 11111111111 passes the arithmetic:
         * both sums (54 and 65) leave a remainder of 10, which gives check digits "11".
         */
        private static boolean allSameDigit(String digits){
            char first = digits.charAt(0);
            for(int i = 1; i < digits.length(); i++){
                if(first != digits.charAt(i)){
                    return false;
                }
            }
            return true;
        }
        
        private static int digitValue(char c){
            return c - '0';
        }
        
        // Modulo-11 check digit; weights count down from startWeight and wrap back to 9 below 2
        private static String computeCheckDigit(String digits, int startWeight){
            int weight = startWeight;
            int sum = 0;
            for(char c : digits.toCharArray()){
                sum += digitValue(c) * weight;
                weight--;
                if(weight < 2){
                    weight = 9;
                }
            }
            // Example: for digits 111444777 with start weight 10, the sum is 162 and 162 % 11 = 8,
            // so the digit is 11 - 8 = 3. Remainders of 0 or 1 give "0".
            int rest = sum % 11;
            return (rest < 2) ? "0" : Integer.toString(11 - rest);
        }
        
        private static boolean isValidCpfDigits(String cpf){
            if(!cpf.matches(StringConstants2.cpfPattern())){
                return false;
            }
            String digits = digitsOnly(cpf);
            if(allSameDigit(digits)){
                return false;
            }
            // Relies on the pattern to ensure at least nine digits. Everything after the first
            // nine is compared as the check digits.
            String firstNine = digits.substring(0, BASE_LENGTH);
            String checkDigits = digits.substring(BASE_LENGTH);
            // Continuing the example, 1114447773 with weights 11 down to 2 sums to 204, and 204 %
            // 11 = 6 gives 5, so the digits 11144477735 pass with "35".
            String first = computeCheckDigit(firstNine, WEIGHT_START);
            String second = computeCheckDigit(firstNine + first, WEIGHT_START + 1);
            return checkDigits.equals(first + second);
        }
        
        private static boolean isValidCpfChecksum(String cpf){
            return isValidCpfDigits(cpf);
        }
        
        public static boolean isValid(String cpf){
            return isValidCpfChecksum(cpf);
        }
    }
    
    public static boolean isValidTaxId(String taxId){
        // Null-safe entry point. matchesKnownFormats and matchesSimpleFormat each need a non-null
        // argument.
        return taxId != null && (matchesKnownFormats(taxId) || matchesSimpleFormat(taxId));
    }
    
    public static boolean matchesSimpleFormat(String taxId){
        return taxId.matches(StringConstants2.simpleTaxIdPattern());
    }
    
    public static boolean matchesKnownFormats(String taxId){
        return taxId.matches(StringConstants2.primaryTaxIdPattern())
                || taxId.matches(StringConstants2.secondaryTaxIdPattern())
                || taxId.matches(StringConstants2.tertiaryTaxIdPattern())
                || taxId.matches(StringConstants2.quaternaryTaxIdPattern());
    }
    
    public static boolean isValidText(String taxCode){
        // The length bounds are inclusive (3 to 254 characters) and are checked before the regex.
        return taxCode.length() >= MIN_LENGTH
                && taxCode.length() <= MAX_LENGTH
                && taxCode.matches(StringConstants2.textPattern());
    }
    
    public static boolean isValidAlphanumeric(String taxIdAlphanumeric){
        // Spaces are removed and letters are upper-cased with the default locale before matching,
        // so lowercase or spaced input can still pass.
        final String normalized = taxIdAlphanumeric.replaceAll(" ", "")
                .toUpperCase(Locale.getDefault());
        return normalized.matches(StringConstants2.alphanumericPattern());
    }
    
    public static boolean isValidIdentifier(String identifier){
        // Only this method and isValidTaxId check for null. The individual checks called here
        // assume a non-null string.
        return identifier != null
                && (isValidCpf(identifier) || isValidText(identifier) || isValidAlphanumeric(identifier));
    }
}
