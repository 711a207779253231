package unnamed;

import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoDetailDO;

/**
 * Outcome of asking whether one type of personal information was collected.
 */
public abstract class CollectedDetailState {
    public static class Success extends CollectedDetailState {
        private final PersonalInfoDetailDO data;

        public Success(PersonalInfoDetailDO data) {
            this.data = data;
        }

        public PersonalInfoDetailDO getData() {
            return data;
        }
    }

    public static class Failure extends CollectedDetailState {
        private final String errorMsg;

        public Failure(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public String getErrorMsg() {
            return errorMsg;
        }
    }
}
