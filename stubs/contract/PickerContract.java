// Stand-in for ActivityResultContracts.StartActivityForResult under another package.
package contract;

/**
 * See contracts.PickerContract.
 */
public class PickerContract extends contracts.PickerContract {
}
