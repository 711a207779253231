package unnamed;

/**
 * The data of a whole redux page (a booth, the mine page) as handed to its BaseSelector, which
 * turns it into the list's ComponentModels.
 */
public interface PageDataModel {
}
