// Stand-ins for the ad SDK's request pipeline (not served here), called by AdRequestFactory and
// TopicsSignalFetcher.
package com.beltenia.changhongremotecontrol;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

interface AdRequestSource {
    int getOrder();

    ListenableFuture<Object> buildRequest();
}

/** The first source of a chain: completes with the request's input. */
class BaseAdRequestSource implements AdRequestSource {
    private final AdInput input;

    BaseAdRequestSource(AdInput input) {
        this.input = input;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public ListenableFuture<Object> buildRequest() {
        return Futures.immediateFuture(input);
    }
}

final class AdExecutor {
    static final Executor WORKER = MoreExecutors.directExecutor();
}

class AdInput {
}

class AdParams {
    final AdSizeInfo adSize;
    final Object requestOptions;
    final RequestSettings adRequest;

    AdParams(AdSizeInfo adSize, Object requestOptions, RequestSettings adRequest) {
        this.adSize = adSize;
        this.requestOptions = requestOptions;
        this.adRequest = adRequest;
    }
}

class RequestSettings {
    final int topicsSetting;

    RequestSettings(int topicsSetting) {
        this.topicsSetting = topicsSetting;
    }
}

/** One ad size; a width of -1 or height of -2 is taken from the pixel size. */
class AdSizeInfo {
    final String formatString;
    final boolean isFluid;
    final int width, height, widthPixels, heightPixels;
    final AdSizeInfo[] supportedSizes;

    AdSizeInfo(String formatString, boolean isFluid, int width, int height, int widthPixels, int heightPixels, AdSizeInfo[] supportedSizes) {
        this.formatString = formatString;
        this.isFluid = isFluid;
        this.width = width;
        this.height = height;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.supportedSizes = supportedSizes;
    }
}

class AdRequestData {
    final AdSizeInfo adSize;
    final String formatString, sizes, deviceId;
    final boolean isFluid;
    final float density;
    final int screenWidth, screenHeight;
    final Object requestOptions;

    AdRequestData(AdSizeInfo adSize, String formatString, boolean isFluid, String sizes, float density,
                  int screenWidth, int screenHeight, String deviceId, Object requestOptions) {
        this.adSize = adSize;
        this.formatString = formatString;
        this.isFluid = isFluid;
        this.sizes = sizes;
        this.density = density;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.deviceId = deviceId;
        this.requestOptions = requestOptions;
    }
}

class DeviceInfoProvider {
    private final DeviceState state;

    DeviceInfoProvider(DeviceState state) {
        this.state = state;
    }

    DeviceState getDeviceState() {
        return state;
    }
}

class DeviceState {
    private final String deviceId;

    DeviceState(String deviceId) {
        this.deviceId = deviceId;
    }

    String getDeviceId() {
        return deviceId;
    }
}

interface TopicsClient {
    boolean isEnabled();
}

interface TopicsProvider {
    ListenableFuture<Object> getTopics(boolean forceRefresh);
}

interface ListeningExecutor extends Executor {
}

/** Flag values: each flag keeps its default here. */
final class FlagRegistry {
    private static final FlagRegistry INSTANCE = new FlagRegistry();

    static FlagRegistry getInstance() {
        return INSTANCE;
    }

    Object get(AdFlags flag) {
        return flag.defaultValue;
    }
}

enum AdFlags {
    TOPICS_SIGNAL_ENABLED(true), TOPICS_CHECK_DISABLED_SETTING(true), TOPICS_SIGNAL_TIMEOUT_MS(1000);

    final Object defaultValue;

    AdFlags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

final class TopicsOptions {
    enum Status {
        ENABLED(1), DISABLED(2);

        private final int value;

        Status(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }
}

/** Turns the topics the provider returned into a signal with status 1. */
enum TopicsResponseMapper implements Function<Object, Object> {
    INSTANCE;

    @Override
    public Object apply(Object topics) {
        return new TopicsSignalResult(String.valueOf(topics), 1, topics);
    }
}

class TopicsSignalResult {
    final String signal;
    final int status;
    final Object topics;

    TopicsSignalResult(String signal, int status, Object topics) {
        this.signal = signal;
        this.status = status;
        this.topics = topics;
    }
}

final class ErrorReporter {
    static ErrorReporter getInstance(android.content.Context context) {
        return new ErrorReporter();
    }

    void report(Throwable throwable, String functionName) {
        android.util.Log.w("ErrorReporter", functionName, throwable);
    }
}
