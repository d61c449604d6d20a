// Stands in for androidx.core's FontResourcesParserCompat.FamilyResourceEntry.
package fonts;

public final class FontFamilyEntry {
}
