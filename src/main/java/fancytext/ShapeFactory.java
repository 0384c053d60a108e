package fancytext;

/**
 * The twelve fancy-text styles of the font list. Each maps the letters (and for some styles the
 * digits) of a text to Unicode look-alikes from the Basic Multilingual Plane, one char for one
 * char, and leaves other chars as they are.
 */
public final class ShapeFactory {

    /** Circled letters and digits: Ⓐ ⓐ ①. */
    public static String toFontStyle0(String text) {
        StringBuilder sb = new StringBuilder(text);
        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                // Circled capitals start at U+24B6, so 'C' becomes (char) (0x24B6 + 2) = U+24B8,
                // Ⓒ.
                sb.setCharAt(i, (char) (0x24B6 + c - 'A'));
            } else if (c >= 'a' && c <= 'z') {
                sb.setCharAt(i, (char) (0x24D0 + c - 'a'));
            } else if (c >= '1' && c <= '9') {
                // The circled digits one to nine run on from U+2460; circled zero stands apart at
                // U+24EA, hence its own branch.
                sb.setCharAt(i, (char) (0x2460 + c - '1'));
            } else if (c == '0') {
                sb.setCharAt(i, '\u24EA');
            }
        }
        return sb.toString();
    }

    /** Full-width forms of all printable ASCII: Ａ ａ １. */
    public static String toFontStyle1(String text) {
        StringBuilder sb = new StringBuilder(text);
        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            // '!' to '~' (0x21 to 0x7E) map onto U+FF01 to U+FF5E with one offset, e.g. 'A' 0x41
            // becomes U+FF21. The space, 0x20, lies outside and is kept.
            if (c >= '!' && c <= '~') {
                sb.setCharAt(i, (char) (0xFF01 + c - '!'));
            }
        }
        return sb.toString();
    }

    /** Parenthesized small letters and digits: ⒜ ⑴. */
    public static String toFontStyle2(String text) {
        StringBuilder sb = new StringBuilder(text);
        for (int i = 0; i < sb.length(); i++) {
            // Lower-casing first gives capitals the same parenthesized small letter, and so does
            // any other char whose lower case falls in a-z. A char that matches no branch keeps
            // its original case, since only the builder is written.
            char c = Character.toLowerCase(sb.charAt(i));
            if (c >= 'a' && c <= 'z') {
                sb.setCharAt(i, (char) (0x249C + c - 'a'));
            } else if (c >= '1' && c <= '9') {
                // There is no zero in this run, so '0' is kept.
                sb.setCharAt(i, (char) (0x2474 + c - '1'));
            }
        }
        return sb.toString();
    }

    /** Small capitals. */
    public static String toFontStyle3(String text) {
        // Small capitals have no case of their own, so one table serves both; styles 6 and 8 to 11
        // do the same.
        return map(text, "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢ", "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢ");
    }

    /** Superscript letters. */
    public static String toFontStyle4(String text) {
        return map(text, "ᵃᵇᶜᵈᵉᶠᵍʰⁱʲᵏˡᵐⁿᵒᵖqʳˢᵗᵘᵛʷˣʸᶻ", "ᴬᴮᶜᴰᴱᶠᴳᴴᴵᴶᴷᴸᴹᴺᴼᴾQᴿˢᵀᵁⱽᵂˣʸᶻ");
    }

    /** Upside-down letters. */
    public static String toFontStyle5(String text) {
        return map(text, "ɐqɔpǝɟƃɥᴉɾʞlɯuodbɹsʇnʌʍxʎz", "∀qƆpƎℲפHIſʞ˥WNOԀQɹS┴∩ΛMX⅄Z");
    }

    /** Currency signs. */
    public static String toFontStyle6(String text) {
        return map(text, "₳฿₵ĐɆ₣₲ⱧłJ₭Ⱡ₥₦Ø₱QⱤ₴₮ɄV₩ӾɎⱫ", "₳฿₵ĐɆ₣₲ⱧłJ₭Ⱡ₥₦Ø₱QⱤ₴₮ɄV₩ӾɎⱫ");
    }

    /** Letters with a stroke. */
    public static String toFontStyle7(String text) {
        return map(text, "ⱥƀȼđɇfǥħɨɉꝁłmnøᵽꝗɍsŧᵾvwxɏƶ", "ȺɃȻĐɆFǤĦƗɈꝀŁMNØⱣꝖɌSŦᵾVWXɎƵ");
    }

    /** Greek and other look-alikes. */
    public static String toFontStyle8(String text) {
        return map(text, "αႦƈԃҽϝɠԋιʝƙʅɱɳσρϙɾʂƚυʋɯxყȥ", "αႦƈԃҽϝɠԋιʝƙʅɱɳσρϙɾʂƚυʋɯxყȥ");
    }

    /** Cyrillic look-alikes. */
    public static String toFontStyle9(String text) {
        return map(text, "абсԁєfgнїјкlмиорqяѕтцvшхуz", "абсԁєfgнїјкlмиорqяѕтцvшхуz");
    }

    /** Ethiopic look-alikes. */
    public static String toFontStyle10(String text) {
        return map(text, "ልጌርዕቿቻኗዘጎጋጕረጠክዐየዒዪነፕሁሀሠሸሃጊ", "ልጌርዕቿቻኗዘጎጋጕረጠክዐየዒዪነፕሁሀሠሸሃጊ");
    }

    /** Letters with hooks and tails. */
    public static String toFontStyle11(String text) {
        return map(text, "ąɓçɖɛʄɠɦįʝƙłɱŋǫƥʠŗʂţųʋωҳყʐ", "ąɓçɖɛʄɠɦįʝƙłɱŋǫƥʠŗʂţųʋωҳყʐ");
    }

    /** Replaces each a-z by the same position of lower and each A-Z by that of upper. */
    private static String map(String text, String lower, String upper) {
        // Both tables are indexed by letter position, so each must hold exactly 26 chars of one
        // UTF-16 unit each; a shorter table throws StringIndexOutOfBoundsException, and a
        // surrogate pair would shift every later letter. The result has the same length as text; a
        // null text throws NullPointerException.
        StringBuilder sb = new StringBuilder(text);
        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            if (c >= 'a' && c <= 'z') {
                sb.setCharAt(i, lower.charAt(c - 'a'));
            } else if (c >= 'A' && c <= 'Z') {
                sb.setCharAt(i, upper.charAt(c - 'A'));
            }
        }
        return sb.toString();
    }
}
