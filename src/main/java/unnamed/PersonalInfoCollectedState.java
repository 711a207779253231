package unnamed;

import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoCollectedDataDO;

import java.util.List;

/**
 * States of the personal-information list: Loaded holds the list at hand (cached or bundled),
 * Updated the list from the server, Failure a failed request.
 */
public abstract class PersonalInfoCollectedState {
    private final List<PersonalInfoCollectedDataDO> data;

    protected PersonalInfoCollectedState(List<PersonalInfoCollectedDataDO> data) {
        this.data = data;
    }

    public List<PersonalInfoCollectedDataDO> getData() {
        return data;
    }

    public static class Loaded extends PersonalInfoCollectedState {
        public Loaded(List<PersonalInfoCollectedDataDO> data) {
            super(data);
        }
    }

    public static class Updated extends PersonalInfoCollectedState {
        public Updated(List<PersonalInfoCollectedDataDO> data) {
            super(data);
        }
    }

    public static class Failure extends PersonalInfoCollectedState {
        public Failure(List<PersonalInfoCollectedDataDO> data) {
            super(data);
        }
    }
}
