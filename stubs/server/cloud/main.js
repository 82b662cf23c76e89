// Stand-in for the app's backend: Cloud Code with the cloud functions the app calls, each
// written from its callers in src/main/java. Answers are computed from the request and the
// stored rows (_User, MovieUpload, InstantBeta, OrderSubmission, GiftCard, ...). Nothing
// here reaches outside this machine: SMS codes and password-reset notices go to the log,
// and payment records are kept locally instead of at a payment provider.
'use strict';

const crypto = require('crypto');
const compute = require('./compute');

const M = { useMasterKey: true };
const CDN_BASE = `${(process.env.STANDIN_PUBLIC_BASE || 'http://127.0.0.1:1337')}/cdn/`;
const MEASURE_DELAY_MS = parseInt(process.env.STANDIN_MEASURE_DELAY_MS || '2000', 10);

const success = (extra) => ({ status: 'success', ...extra });
const failure = (message) => ({ status: 'error', message });
const fail = (message) => { throw new Parse.Error(Parse.Error.SCRIPT_FAILED, message); };
const log = (...a) => console.log('[stand-in]', ...a);
const randomId = (n) => crypto.randomBytes(n).toString('hex');

function requireUser(request) {
  if (!request.user) fail('This call needs a signed-in (or anonymous) user session.');
  return request.user;
}

const cleanEmail = (s) => (typeof s === 'string' ? s.trim().toLowerCase() : '');
const isEmail = (s) => /^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(s);

async function userByUsername(username) {
  return new Parse.Query(Parse.User).equalTo('username', username).first(M);
}

// A measurement video made before sign-in/sign-up becomes the user's.
async function claimUpload(uploadId, user) {
  if (typeof uploadId !== 'string' || !uploadId || uploadId === 'null') return null;
  const upload = await new Parse.Query('MovieUpload').get(uploadId, M).catch(() => null);
  if (!upload) return null;
  const previousOwner = upload.get('ownerPointer');
  upload.set('ownerPointer', user);
  upload.set('OWNER', user.get('username'));
  await upload.save(null, M);
  const results = await new Parse.Query('InstantBeta').equalTo('uploadId', uploadId).find(M);
  for (const ib of results) {
    ib.set('ownerPointer', user);
    ib.setACL(ownerAcl(user));
  }
  await Parse.Object.saveAll(results, M);
  user.set('uploadId', uploadId);
  user.set('hasRecordedMeasurementVideo', true);
  if (upload.get('height_in') && !user.get('height_in')) user.set('height_in', upload.get('height_in'));
  await user.save(null, M);
  log(`upload ${uploadId} moved from ${previousOwner ? previousOwner.id : 'nobody'} to ${user.id}`);
  return upload;
}

function ownerAcl(user) {
  const acl = new Parse.ACL();
  acl.setReadAccess(user.id, true);
  acl.setWriteAccess(user.id, true);
  return acl;
}

const privateAcl = () => new Parse.ACL(); // master key only

// ---- Sign-up, sign-in, password reset -----------------------------------------------------

Parse.Cloud.define('mt_signup', async (request) => {
  const p = request.params;
  const username = cleanEmail(p.username);
  if (!isEmail(username)) return failure('Please enter a valid email address.');
  if (typeof p.password !== 'string' || p.password.length < 6) return failure('The password must have at least 6 characters.');
  if (!p.firstName || !p.lastName) return failure('Please enter your first and last name.');
  const height = Number(p.height_in);
  if (!Number.isFinite(height) || height < 36 || height > 96) return failure('Please enter a height between 3 and 8 feet.');
  if (await userByUsername(username)) return failure(`An account already exists for ${username}.`);

  const user = new Parse.User();
  user.set('username', username);
  user.set('email', username);
  user.set('password', p.password);
  user.set('firstName', String(p.firstName).trim());
  user.set('lastName', String(p.lastName).trim());
  user.set('height_in', height);
  user.set('measurementUnits', p.measurementUnits === 'SI' ? 'SI' : 'IU');
  user.set('accountBalance', 0);
  user.set('numberOrdersPlaced', 0);
  user.set('referralCode', (String(p.firstName).replace(/[^A-Za-z]/g, '').slice(0, 6) + randomId(2)).toUpperCase());
  // What the anonymous caller already chose carries over to the new account.
  const caller = request.user;
  if (caller) {
    for (const key of ['userGender', 'source', 'preferences']) {
      if (caller.get(key) !== undefined) user.set(key, caller.get(key));
    }
  }
  await user.signUp(null, M);
  // The session the app then becomes comes from a normal sign-in.
  const session = await Parse.User.logIn(username, p.password);
  const token = session.getSessionToken();
  await claimUpload(p.__uploadId, session);
  log(`signed up ${username} (${user.id})`);
  return success({ data: token });
});

Parse.Cloud.define('mt_login', async (request) => {
  const p = request.params;
  const username = cleanEmail(p.username);
  if (!username || typeof p.password !== 'string' || !p.password) return failure('Please enter your email and password.');
  if (!(await userByUsername(username))) return failure(`No account found for ${username}.`);
  let user;
  try {
    user = await Parse.User.logIn(username, p.password);
  } catch (e) {
    return failure('Incorrect password.');
  }
  const token = user.getSessionToken();
  await claimUpload(p.uploadId, user);
  return success({ data: token });
});

Parse.Cloud.define('mt_password_reset', async (request) => {
  const email = cleanEmail(request.params.email || request.params.username);
  const user = email && (await new Parse.Query(Parse.User).equalTo('username', email).first(M)
    || await new Parse.Query(Parse.User).equalTo('email', email).first(M));
  if (!user) return failure('No user found with email');
  log(`password reset requested for ${email} (user ${user.id}); no mail is sent`);
  return success({ message: `A password reset link was sent to ${email}.` });
});

// ---- Measurements -------------------------------------------------------------------------

async function latestComputed(user) {
  return new Parse.Query('InstantBeta').equalTo('ownerPointer', user).exists('measurementsComputedAt')
    .descending('measurementsComputedAt').first(M);
}

Parse.Cloud.define('hasPossibleUploadJSON', async (request) => {
  const user = requireUser(request);
  const upload = await new Parse.Query('MovieUpload').equalTo('ownerPointer', user).descending('createdAt').first(M);
  const measurement = await latestComputed(user);
  const answer = {
    objectId: null,
    lowerBodyApproved: false,
    upperBodyApproved: false,
  };
  if (measurement) {
    const level = measurement.get('bodyLevel');
    answer.upperBodyApproved = level === 'fullBody' || level === 'upperBody';
    answer.lowerBodyApproved = level === 'fullBody' || level === 'lowerBody';
    answer.objectId = measurement.get('uploadId') || (upload ? upload.id : null);
    answer.createdAt = measurement.get('measurementsComputedAt');
    answer.instantBetaId = measurement.id;
    answer.bodyLevel = level;
  } else if (upload) {
    answer.objectId = upload.id;
    answer.createdAt = upload.createdAt;
  }
  const needs = compute.cartNeeds(user.get('cartItems'));
  const missing = [];
  if (needs.upper && !answer.upperBodyApproved) missing.push('upper body');
  if (needs.lower && !answer.lowerBodyApproved) missing.push('lower body');
  if (!measurement) {
    answer.canCheckout = false;
    answer.message = upload ? 'Your measurement is still being processed. Please try again in a moment.'
      : 'We have no measurement for you yet. Please measure yourself first.';
  } else if (missing.length) {
    answer.canCheckout = false;
    answer.message = `Your measurement does not cover the ${missing.join(' and ')} that the items in your cart need. Please measure again.`;
  } else {
    answer.canCheckout = true;
    answer.message = 'Your measurement covers your cart.';
  }
  return answer;
});

async function computeMeasurement(instantBetaId) {
  const ib = await new Parse.Query('InstantBeta').get(instantBetaId, M);
  const result = compute.measurementResult(ib.get('heightIn'), ib.get('gender'), CDN_BASE);
  ib.set('sizes', result.sizes);
  ib.set('brandSizes', result.brandSizes);
  ib.set('bodyLevel', ib.get('requestedBodyLevel'));
  ib.set('measurementsComputedAt', new Date());
  ib.set('processingStatus', 'COMPUTED');
  await ib.save(null, M);
  log(`measurement ${ib.id} computed (${ib.get('gender')}, ${ib.get('heightIn')} in, ${ib.get('bodyLevel')})`);
  return ib;
}

// The upload's height unless unknown there (-1 before sign-up), else the user's.
const heightOf = (upload, user) => [upload.get('height_in'), user.get('height_in')].map(Number).find((h) => h > 0);

async function startMeasurement(user, upload, gender, bodyLevel) {
  const ib = new Parse.Object('InstantBeta');
  ib.set('ownerPointer', user);
  ib.set('upload', upload);
  ib.set('uploadId', upload.id);
  ib.set('gender', gender);
  ib.set('heightIn', heightOf(upload, user));
  ib.set('requestedBodyLevel', bodyLevel);
  ib.set('clientStatus', 'PENDING');
  ib.set('processingStatus', 'PROCESSING');
  ib.setACL(ownerAcl(user));
  await ib.save(null, M);
  return ib;
}

Parse.Cloud.define('initiateInstantMeasurements', async (request) => {
  const user = request.user;
  if (!user) return failure('No user session.');
  const p = request.params;
  const uploadId = typeof p.uploadId === 'string' ? p.uploadId : '';
  if (!uploadId || uploadId === 'null') return failure('No measurement video was uploaded.');
  const upload = await new Parse.Query('MovieUpload').get(uploadId, M).catch(() => null);
  if (!upload) return failure(`No measurement video found with id ${uploadId}.`);
  const owner = upload.get('ownerPointer');
  if (owner && owner.id !== user.id) return failure('This measurement video belongs to another user.');
  if (!owner) { upload.set('ownerPointer', user); await upload.save(null, M); }
  const height = heightOf(upload, user);
  if (!(height > 0)) return failure('Your height is missing. Please enter your height and measure again.');
  const bodyLevel = ['fullBody', 'upperBody', 'lowerBody'].includes(p.bodyLevel) ? p.bodyLevel : 'fullBody';
  const gender = p.gender === 'Man' || p.gender === 'Woman' ? p.gender
    : (user.get('userGender') === 'Woman' ? 'Woman' : 'Man');

  const ib = await startMeasurement(user, upload, gender, bodyLevel);
  log(`measurement ${ib.id} started for upload ${uploadId}; result in ${MEASURE_DELAY_MS} ms`);
  setTimeout(() => {
    computeMeasurement(ib.id).catch((e) => console.error('[stand-in] measurement failed:', e));
  }, MEASURE_DELAY_MS);
  return success({ instantBetaId: ib.id });
});

Parse.Cloud.define('setHeightForUser', async (request) => {
  const user = requireUser(request);
  const p = request.params;
  const height = Number(p.height_in);
  if (!Number.isFinite(height) || height < 36 || height > 96) return failure('Please enter a height between 3 and 8 feet.');
  user.set('height_in', height);
  if (p.measurementUnits !== undefined) user.set('measurementUnits', p.measurementUnits === 'SI' ? 'SI' : 'IU');
  await user.save(null, M);
  const upload = await claimUpload(p.__uploadId, user);
  if (upload) { upload.set('height_in', height); await upload.save(null, M); }
  return success({ height_in: height });
});

Parse.Cloud.define('android_getDeviceSpecificData', async (request) => {
  return compute.deviceData(request.params.manufacturer, request.params.model);
});

// ---- Cart and orders ------------------------------------------------------------------------

async function giftCardByCode(code) {
  return new Parse.Query('GiftCard').equalTo('code', String(code).trim().toUpperCase()).first(M);
}

const giftCardTerms = (card) => card && {
  id: card.id,
  amount: card.get('amount'),
  percentOff: card.get('percentOff'),
  description: card.get('description'),
  promotionTag: card.get('promotionTag'),
  reason: card.get('reason'),
};

Parse.Cloud.define('getCartValueJSON_v2', async (request) => {
  const user = requireUser(request);
  const p = request.params;
  let card = null;
  if (typeof p.giftCardKey === 'string' && p.giftCardKey.trim()) {
    card = await giftCardByCode(p.giftCardKey);
    if (!card) return { status: 'error', data: { message: 'Code not found' } };
    if (card.get('claimed')) return { status: 'error', data: { message: 'The gift card has already been claimed.' } };
  }
  const result = compute.cartValue(p.cartContents, p.shippingAddress, giftCardTerms(card), user.get('accountBalance'));
  if (!result.ok) return { status: 'error', data: { message: result.message } };
  return { status: 'success', data: result.data };
});

Parse.Cloud.beforeSave('OrderSubmission', async (request) => {
  if (request.original || !request.user) return;
  request.object.set('ownerPointer', request.user);
  request.object.setACL(ownerAcl(request.user));
});

// A placed order claims its gift card, uses up the account balance it was priced with and
// counts towards the user's orders.
Parse.Cloud.afterSave('OrderSubmission', async (request) => {
  if (request.original || !request.user) return;
  const order = request.object;
  const user = await request.user.fetch(M);
  let card = null;
  const cardPointer = order.get('selectedGiftCard');
  if (cardPointer && cardPointer.id) card = await new Parse.Query('GiftCard').get(cardPointer.id, M).catch(() => null);
  const usable = card && !card.get('claimed') ? card : null;
  const value = compute.cartValue(order.get('OrderDetails') || [], order.get('shippingAddress'),
    giftCardTerms(usable), user.get('accountBalance'));
  if (usable) {
    usable.set('claimed', true);
    usable.set('claimedBy', user);
    usable.set('claimedWithOrder', order.id);
    await usable.save(null, M);
  }
  if (value.ok) {
    user.set('accountBalance', compute.round2((Number(user.get('accountBalance')) || 0) - value.data.ACCOUNT_BALANCE_USED));
    order.set('computedCost', value.data);
  }
  user.increment('numberOrdersPlaced');
  await user.save(null, M);
  await order.save(null, M);
  log(`order ${order.id} placed by ${user.get('username') || user.id}` + (value.ok ? `, total ${value.data.FINAL_BALANCE}` : ''));
});

Parse.Cloud.define('modifyShippingAddressOnOrderSubmission', async (request) => {
  const user = requireUser(request);
  const p = request.params;
  if (typeof p.orderId !== 'string' || !p.orderId) fail('orderId is missing.');
  const order = await new Parse.Query('OrderSubmission').get(p.orderId, M).catch(() => null);
  const owned = order && ((order.get('ownerPointer') && order.get('ownerPointer').id === user.id)
    || order.get('OWNER') === user.get('username'));
  if (!owned) fail(`Order not found: ${p.orderId}`);
  const a = compute.normaliseAddress(p.shippingAddress);
  for (const key of ['shippingName', 'addressOne', 'city', 'zip', 'country']) {
    if (!a[key]) fail(`The shipping address needs a value for ${key}.`);
  }
  if (!/^[A-Z]{2}$/.test(a.country)) fail('The country must be a two-letter code.');
  if ((a.country === 'US' || a.country === 'CA') && !a.state) fail('The shipping address needs a state.');
  order.set('shippingAddress', a);
  order.set('addressVerificationPending', p.postponeVerification === true);
  order.set('addressModifiedAt', new Date());
  await order.save(null, M);
  return success({ orderId: order.id, shippingAddress: a });
});

Parse.Cloud.define('populateCachedCart', async (request) => {
  const user = requireUser(request);
  const key = typeof request.params.key === 'string' ? request.params.key.trim() : '';
  if (!key) return failure('The cart key is missing.');
  const cart = await new Parse.Query('CachedCart').equalTo('key', key).first(M);
  if (!cart) return failure('No saved cart found for this link.');
  const items = cart.get('items') || [];
  user.set('cartItems', (user.get('cartItems') || []).concat(items));
  await user.save(null, M);
  cart.set('lastCopiedTo', user);
  await cart.save(null, M);
  return success({ itemsAdded: items.length });
});

Parse.Cloud.define('getShoppingPartners', async () => {
  const partners = await new Parse.Query('Partner').ascending('frontendName').find(M);
  return success({
    partners: partners.map((x) => ({ objectId: x.id, ...x.toJSON(), createdAt: undefined, updatedAt: undefined, ACL: undefined })),
  });
});

// ---- Payments: local records instead of a payment provider -----------------------------------

async function paymentRecord(user) {
  let rec = await new Parse.Query('PaymentCustomer').equalTo('user', user).first(M);
  if (!rec) {
    rec = new Parse.Object('PaymentCustomer');
    rec.set('user', user);
    rec.set('customerId', `cus_local_${randomId(7)}`);
    rec.set('paymentMethods', []);
    rec.setACL(privateAcl());
    await rec.save(null, M);
  }
  return rec;
}

Parse.Cloud.define('createSetupIntent', async (request) => {
  const user = requireUser(request);
  const rec = await paymentRecord(user);
  const intentId = `seti_local_${randomId(8)}`;
  const intent = {
    id: intentId,
    object: 'setup_intent',
    client_secret: `${intentId}_secret_${randomId(10)}`,
    customer: rec.get('customerId'),
    status: 'requires_payment_method',
    usage: 'off_session',
    created: Math.floor(Date.now() / 1000),
  };
  const ephemeralKey = { id: `ephkey_local_${randomId(6)}`, secret: `ek_local_${randomId(16)}`,
    expires: Math.floor(Date.now() / 1000) + 3600 };
  rec.add('setupIntents', intent);
  await rec.save(null, M);
  return { customerStripeId: rec.get('customerId'), setupIntent: intent, ephemeralKey };
});

Parse.Cloud.define('setPreferredPaymentMethod', async (request) => {
  const user = requireUser(request);
  const id = request.params.preferredPaymentMethodId;
  const rec = await paymentRecord(user);
  if (id === null || id === undefined) {
    rec.unset('preferredPaymentMethodId');
    await rec.save(null, M);
    return success({ preferredPaymentMethodId: null });
  }
  if (typeof id !== 'string' || !/^pm_[A-Za-z0-9_]+$/.test(id)) fail(`No such PaymentMethod: '${id}'`);
  const methods = rec.get('paymentMethods') || [];
  if (!methods.find((m) => m.id === id)) {
    const address = compute.normaliseAddress((user.get('addresses') || []).slice(-1)[0]);
    methods.push({
      id,
      object: 'payment_method',
      type: 'card',
      created: Math.floor(Date.now() / 1000),
      livemode: false,
      customer: rec.get('customerId'),
      billing_details: {
        name: [user.get('firstName'), user.get('lastName')].filter(Boolean).join(' ') || null,
        email: user.get('email') || user.get('username') || null,
        phone: user.get('phoneNumber') || null,
        address: {
          line1: address.addressOne || null, line2: address.addressTwo || null, city: address.city || null,
          state: address.state || null, postal_code: address.zip || null, country: address.country || null,
        },
      },
      card: null, // the card's details stay with the payment provider's stand-in
    });
    rec.set('paymentMethods', methods);
  }
  rec.set('preferredPaymentMethodId', id);
  await rec.save(null, M);
  return success({ preferredPaymentMethodId: id });
});

Parse.Cloud.define('getPreferredPaymentMethod', async (request) => {
  const user = requireUser(request);
  const rec = await new Parse.Query('PaymentCustomer').equalTo('user', user).first(M);
  const id = rec && rec.get('preferredPaymentMethodId');
  const method = id ? (rec.get('paymentMethods') || []).find((m) => m.id === id) : null;
  return { preferredPaymentMethod: method || null };
});

// ---- Phone verification: the SMS is written to this log -------------------------------------

async function phoneRecord(user) {
  let rec = await new Parse.Query('PhoneVerification').equalTo('user', user).first(M);
  if (!rec) {
    rec = new Parse.Object('PhoneVerification');
    rec.set('user', user);
    rec.setACL(privateAcl());
  }
  return rec;
}

async function sendCode(rec, phoneNumber) {
  const code = String(crypto.randomInt(0, 10000)).padStart(4, '0');
  rec.set('phoneNumber', phoneNumber);
  rec.set('code', code);
  rec.set('sentAt', new Date());
  rec.set('attempts', 0);
  await rec.save(null, M);
  log(`SMS to ${phoneNumber}: your verification code is ${code}`);
}

Parse.Cloud.define('setUserPhoneNumber', async (request) => {
  const user = requireUser(request);
  const phone = String(request.params.phoneNumber || '').replace(/[\s()-]/g, '');
  if (!/^\+?[1-9]\d{6,14}$/.test(phone)) fail(`Not a valid phone number: ${request.params.phoneNumber}`);
  const rec = await phoneRecord(user);
  await sendCode(rec, phone.startsWith('+') ? phone : `+${phone}`);
  return success({ phoneNumber: rec.get('phoneNumber') });
});

Parse.Cloud.define('sendPhoneVerificationCode', async (request) => {
  const user = requireUser(request);
  const rec = await phoneRecord(user);
  if (!rec.get('phoneNumber')) fail('No phone number to send a code to. Please enter your phone number first.');
  await sendCode(rec, rec.get('phoneNumber'));
  return success({ phoneNumber: rec.get('phoneNumber') });
});

Parse.Cloud.define('checkPhoneVerificationCode', async (request) => {
  const user = requireUser(request);
  const rec = await phoneRecord(user);
  if (!rec.get('code')) fail('No verification code was sent. Please request a new code.');
  if (Date.now() - rec.get('sentAt').getTime() > 10 * 60 * 1000) fail('The verification code has expired. Please request a new code.');
  if ((rec.get('attempts') || 0) >= 5) fail('Too many wrong codes. Please request a new code.');
  if (String(request.params.verificationCode || '').trim() !== rec.get('code')) {
    rec.increment('attempts');
    await rec.save(null, M);
    fail('The verification code is incorrect.');
  }
  user.set('phoneNumber', rec.get('phoneNumber'));
  user.set('phoneNumberVerified', true);
  await user.save(null, M);
  rec.unset('code');
  await rec.save(null, M);
  return success({ phoneNumber: rec.get('phoneNumber'), verified: true });
});

module.exports = { computeMeasurement, startMeasurement };
