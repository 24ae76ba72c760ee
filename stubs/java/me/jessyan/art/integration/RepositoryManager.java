// Stand-in for MVPArt (me.jessyan.art), which no registry serves: the members this project calls.
package me.jessyan.art.integration;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;
import retrofit2.Retrofit;

/**
 * Makes the Retrofit services from one Retrofit, and the repositories with this manager; each once.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private final Map<Class<?>, Object> mRepositories = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    public synchronized <T> T createRetrofitService(Class<T> service) {
        Object s = mServices.get(service);
        if (s == null) {
            s = mRetrofit.create(service);
            mServices.put(service, s);
        }
        return service.cast(s);
    }

    @Override
    public synchronized <T extends IModel> T createRepository(Class<T> repository) {
        Object r = mRepositories.get(repository);
        if (r == null) {
            try {
                r = repository.getConstructor(IRepositoryManager.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create " + repository.getName(), e);
            }
            mRepositories.put(repository, r);
        }
        return repository.cast(r);
    }
}
