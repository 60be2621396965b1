package factory;

public interface Factory extends provider.Provider {
}
