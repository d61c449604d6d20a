// Stands in for the purchases SDK's VerificationResult under its shrunk name.
package t5;

public enum l5_2 {
    NOT_REQUESTED
}
