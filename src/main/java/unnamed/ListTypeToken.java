/*
 * A Gson TypeToken subclass whose generic superclass records List<PersonalInfoCollectedDataDO> for
 * deserialization. It also keeps a reference to a repository.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoCollectedDataDO;

import java.util.List;

class ListTypeToken extends TypeToken<List<PersonalInfoCollectedDataDO>> {
    public final PersonalInfoRepository repository;

    public ListTypeToken(PersonalInfoRepository personalInfoRepository) {
        super();
        this.repository = personalInfoRepository;
    }
}
