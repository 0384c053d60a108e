// Stand-in for ActivityResultContracts.StartIntentSenderForResult under another package.
package contract;

/**
 * See contracts.OpenDocumentTreeContract.
 */
public class OpenDocumentTreeContract extends contracts.OpenDocumentTreeContract {
}
