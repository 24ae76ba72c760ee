// Stand-in for MVPArt (me.jessyan.art), which no registry serves: the members this project calls.
package me.jessyan.art.mvp;

public interface IRepositoryManager {
    /** The Retrofit service of this interface, made once and kept. */
    <T> T createRetrofitService(Class<T> service);

    /** The repository of this class, built with this manager and kept. */
    <T extends IModel> T createRepository(Class<T> repository);
}
