package in.velrito.petroleumengineering.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The Gson type of a stored bookmark list.
 */
public class LinksTypeToken extends TypeToken<List<String>> {

    public LinksTypeToken(DetailActivity activity) {
    }
}
