/*
 * Four static checks, one per operation, each throwing IllegalArgumentException with a message
 * naming the operation; valid input returns without effect.
 */
package unnamed;

/**
 * Checks a database request before it reaches SQLite: a missing request or table name throws
 * IllegalArgumentException, which DatabaseManager logs.
 */
public final class DatabaseParamValidator {
    private DatabaseParamValidator() {
    }

    public static void validateInsert(ContentBatch contentBatch) {
        // Rows only have to be non-null, so an empty row list passes.
        if (contentBatch == null || isEmpty(contentBatch.getTable()) || contentBatch.getRows() == null) {
            throw new IllegalArgumentException("insert param invalid");
        }
    }

    public static void validateUpdate(DbRequest dbRequest) {
        if (dbRequest == null || isEmpty(dbRequest.getTable()) || dbRequest.getValues() == null) {
            throw new IllegalArgumentException("update param invalid");
        }
    }

    public static void validateDelete(ItemDescriptor itemDescriptor) {
        // Delete checks only the descriptor's name.
        if (itemDescriptor == null || isEmpty(itemDescriptor.getName())) {
            throw new IllegalArgumentException("delete param invalid");
        }
    }

    public static void validateQuery(QueryInfo queryInfo) {
        if (queryInfo == null || isEmpty(queryInfo.getTableName())) {
            throw new IllegalArgumentException("query param invalid");
        }
    }

    /**
     * Only null and "" count as empty; a name of spaces passes.
     */
    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
