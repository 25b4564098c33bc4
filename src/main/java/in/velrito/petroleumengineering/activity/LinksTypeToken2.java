package in.velrito.petroleumengineering.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The Gson type of a stored bookmark list.
 */
public class LinksTypeToken2 extends TypeToken<List<String>> {

    public LinksTypeToken2(DetailActivity activity) {
    }
}
